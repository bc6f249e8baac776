/*
 * Drives MainActivity through Robolectric's ActivityController. Each test triggers a real click or
 * callback and then reads the views back through a fresh binding. The tests check that the empty
 * placeholders show, that onResume refreshes the lists, and that the role and permission replies
 * refresh the status texts. They also check that the switch and the buttons write through to
 * Prefs, AllowedNumbers and BlockedCalls and redraw the lists.
 */
package com.bridedex.bloqueadorchamada

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bridedex.bloqueadorchamada.databinding.ActivityMainBinding
import com.bridedex.bloqueadorchamada.databinding.ItemChamadaBloqueadaBinding
import com.bridedex.bloqueadorchamada.databinding.ItemNumeroPermitidoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The controller is built per test, but the activity is only created when setup() runs, so
     * data can be written before the screen first loads.
     */
    private val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)
    private val activity: MainActivity get() = controller.get()

    /**
     * Binds to the first child of the content view, the root that setContentView installed, giving
     * fresh view references on each access.
     */
    private val tela: ActivityMainBinding
        get() = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /**
     * Returns the list's rows in display order.
     */
    private fun linhas(lista: LinearLayout) = (0 until lista.childCount).map { lista.getChildAt(it) }

    /**
     * Fails unless the list holds exactly the one placeholder TextView, then returns its text.
     */
    private fun vazia(lista: LinearLayout) = (linhas(lista).single() as TextView).text.toString()

    @Test
    fun abreATelaEAtualizaAoVoltar() {
        controller.setup()
        assertEquals(activity.getString(R.string.lista_bloqueadas_vazia), vazia(tela.llListaBloqueadas))
        assertEquals(activity.getString(R.string.lista_vazia), vazia(tela.llListaPermitidos))

        BlockedCalls.registrar(activity, "11912345678")
        // Pausing and resuming runs onResume, which must show the call recorded after the first
        // draw.
        controller.pause().resume()

        val linha = ItemChamadaBloqueadaBinding.bind(linhas(tela.llListaBloqueadas).single())
        assertEquals("11912345678", linha.tvNumeroBloqueado.text.toString())
        assertTrue(linha.tvHoraBloqueado.text.isNotEmpty())
    }

    @Test
    fun pedeOPapelDeTriagemELeDeNovoComAResposta() {
        controller.setup()
        assertEquals(activity.getString(R.string.status_papel_inativo), tela.tvStatusPapel.text.toString())

        // The click must start an ACTION_REQUEST_ROLE intent for a result.
        tela.btnAtivarPapel.performClick()
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, pedido.intent.action)

        // The role is marked as held before the result arrives, because onActivityResult
        // re-queries isRoleHeld rather than reading RESULT_OK.
        shadowOf(activity.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, null)
        assertEquals(activity.getString(R.string.status_papel_ativo), tela.tvStatusPapel.text.toString())
    }

    @Test
    fun pedeAcessoAosContatosELeDeNovoComAResposta() {
        controller.setup()
        assertEquals(activity.getString(R.string.status_contatos_faltando), tela.tvStatusContatos.text.toString())

        tela.btnPermissaoContatos.performClick()
        val pedido = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_CONTACTS, pedido.requestedPermissions.single())

        // The grant is applied first and the callback is invoked directly, since mostrarStatus
        // checks the live permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(activity.getString(R.string.status_contatos_ok), tela.tvStatusContatos.text.toString())
    }

    @Test
    fun chaveMostraEGravaOBloqueio() {
        // Written before setup, so onResume must show the switch as off.
        Prefs.setBlockingEnabled(controller.get(), false)
        controller.setup()
        val chave = tela.switchBloqueio
        assertFalse(chave.isChecked)

        // The click toggles the switch on, and its listener must store true.
        chave.performClick()
        assertTrue(Prefs.isBlockingEnabled(activity))
    }

    @Test
    fun adicionaERemoveNumerosPermitidos() {
        controller.setup()
        val campo = tela.etNovoNumero
        campo.setText("+55 (11) 98765-4321")
        tela.btnAdicionarNumero.performClick()
        // Text with no digits adds nothing, so exactly one row should remain.
        campo.setText("sem digitos")
        tela.btnAdicionarNumero.performClick()

        val linha = ItemNumeroPermitidoBinding.bind(linhas(tela.llListaPermitidos).single())
        assertEquals("5511987654321", linha.tvNumero.text.toString())
        // The field is cleared after each add.
        assertEquals("", campo.text.toString())

        // Removing the only number must bring back the empty placeholder.
        linha.btnRemoverNumero.performClick()
        assertTrue(AllowedNumbers.getAll(activity).isEmpty())
        assertEquals(activity.getString(R.string.lista_vazia), vazia(tela.llListaPermitidos))
    }

    @Test
    fun permiteUmBloqueadoELimpaOHistorico() {
        BlockedCalls.registrar(controller.get(), "111")
        // Keeps the two timestamps apart, since removal goes by hora and the newest entry ("222")
        // must be the first row.
        Thread.sleep(2)
        BlockedCalls.registrar(controller.get(), "222")
        controller.setup()

        val primeira = ItemChamadaBloqueadaBinding.bind(linhas(tela.llListaBloqueadas).first())
        assertEquals("222", primeira.tvNumeroBloqueado.text.toString())
        // Permitting moves "222" into the allowed list and removes only its own history entry.
        primeira.btnPermitirBloqueado.performClick()

        assertEquals(setOf("222"), AllowedNumbers.getAll(activity))
        assertEquals(listOf("111"), BlockedCalls.listar(activity).map { it.numero })
        // The history list is redrawn at once, leaving one row.
        assertEquals(1, linhas(tela.llListaBloqueadas).size)

        tela.btnLimparHistorico.performClick()
        assertTrue(BlockedCalls.listar(activity).isEmpty())
        assertEquals(activity.getString(R.string.lista_bloqueadas_vazia), vazia(tela.llListaBloqueadas))
    }
}
