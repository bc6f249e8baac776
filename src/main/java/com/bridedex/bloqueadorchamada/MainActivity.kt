/*
 * Main screen of a call blocker: it asks for the call-screening role and contacts access, turns
 * blocking on or off, and manages the allowed numbers and the blocked-call history. onCreate wires
 * each button to Prefs, AllowedNumbers or BlockedCalls. After every change, the affected list is
 * rebuilt from storage rather than edited in place. onResume rebuilds the status texts, the switch
 * and both lists, so calls recorded by BlockedCalls.registrar while the screen was hidden show up
 * on return. The replies to the role and permission requests only refresh the status texts.
 */
package com.bridedex.bloqueadorchamada

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import com.bridedex.bloqueadorchamada.databinding.ActivityMainBinding
import com.bridedex.bloqueadorchamada.databinding.ItemChamadaBloqueadaBinding
import com.bridedex.bloqueadorchamada.databinding.ItemNumeroPermitidoBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : Activity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Lazy, so the lookup runs after the Activity has a context; the `!!` makes a missing
     * RoleManager fail on first use rather than passing a null along.
     */
    private val roleManager by lazy { getSystemService(RoleManager::class.java)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The outcome is never read from the result; onActivityResult re-queries isRoleHeld
        // instead.
        binding.btnAtivarPapel.setOnClickListener {
            startActivityForResult(
                roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING),
                REQUEST_PAPEL
            )
        }

        binding.btnPermissaoContatos.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTATOS)
        }

        // Setting isChecked in onResume also fires this listener when the value changes, which
        // writes back the value just read from Prefs.
        binding.switchBloqueio.setOnCheckedChangeListener { _, ativo ->
            Prefs.setBlockingEnabled(this, ativo)
        }

        // AllowedNumbers.add gets the raw text; the tests show it keeps only digits, so "+55 (11)
        // 98765-4321" becomes "5511987654321" and text with no digits adds nothing.
        binding.btnAdicionarNumero.setOnClickListener {
            AllowedNumbers.add(this, binding.etNovoNumero.text.toString())
            binding.etNovoNumero.text.clear()
            mostrarPermitidos()
        }

        binding.btnLimparHistorico.setOnClickListener {
            BlockedCalls.limparTudo(this)
            mostrarBloqueadas()
        }
    }

    override fun onResume() {
        super.onResume()
        mostrarStatus()
        // Runs after the listener from onCreate is attached, so a change here is written straight
        // back to Prefs with the same value.
        binding.switchBloqueio.isChecked = Prefs.isBlockingEnabled(this)
        mostrarPermitidos()
        mostrarBloqueadas()
    }

    /**
     * requestCode and resultCode are ignored; any returning result just re-reads the live role
     * state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mostrarStatus()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // As with the role, grantResults are not inspected; checkSelfPermission in mostrarStatus
        // decides the text.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mostrarStatus()
    }

    /**
     * Both states are queried fresh on each call, so this can run after any callback without
     * keeping flags.
     */
    private fun mostrarStatus() {
        val papelAtivo = roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
        binding.tvStatusPapel.setText(
            if (papelAtivo) R.string.status_papel_ativo else R.string.status_papel_inativo
        )

        val contatosOk = checkSelfPermission(Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        binding.tvStatusContatos.setText(
            if (contatosOk) R.string.status_contatos_ok else R.string.status_contatos_faltando
        )
    }

    private fun mostrarPermitidos() {
        val lista = binding.llListaPermitidos
        // Clearing first keeps each redraw from duplicating rows.
        lista.removeAllViews()

        // String sort, so "190" comes before "5511987654321".
        val numeros = AllowedNumbers.getAll(this).sorted()
        if (numeros.isEmpty()) {
            lista.addView(textoVazio(R.string.lista_vazia))
            return
        }

        for (numero in numeros) {
            // attachToParent is true, so inflating already adds the row to lista.
            val item = ItemNumeroPermitidoBinding.inflate(layoutInflater, lista, true)
            item.tvNumero.text = numero
            // Each click handler captures its own numero; the redraw that follows discards this
            // row along with its handler.
            item.btnRemoverNumero.setOnClickListener {
                AllowedNumbers.remove(this, numero)
                mostrarPermitidos()
            }
        }
    }

    private fun mostrarBloqueadas() {
        val lista = binding.llListaBloqueadas
        lista.removeAllViews()

        // Shown in the order listar returns, which the tests show is newest first.
        val registros = BlockedCalls.listar(this)
        if (registros.isEmpty()) {
            lista.addView(textoVazio(R.string.lista_bloqueadas_vazia))
            return
        }

        // One formatter per redraw, using the device's default locale.
        val formato = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        for (registro in registros) {
            val item = ItemChamadaBloqueadaBinding.inflate(layoutInflater, lista, true)
            item.tvNumeroBloqueado.text = registro.numero
            item.tvHoraBloqueado.text = formato.format(Date(registro.hora))
            // Adds the number to the allowed list and drops this history entry by its timestamp,
            // then redraws both lists because both changed.
            item.btnPermitirBloqueado.setOnClickListener {
                AllowedNumbers.add(this, registro.numero)
                BlockedCalls.remover(this, registro.hora)
                mostrarPermitidos()
                mostrarBloqueadas()
            }
        }
    }

    /**
     * Used as the single placeholder row when a list is empty.
     */
    private fun textoVazio(texto: Int): TextView {
        return TextView(this).apply { setText(texto) }
    }

    /**
     * Each request gets its own code, but neither callback checks the code.
     */
    companion object {
        private const val REQUEST_PAPEL = 1
        private const val REQUEST_CONTATOS = 2
    }
}
