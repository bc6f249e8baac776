/*
 * Logs blocked calls as a JSON array of numero/hora objects kept in one SharedPreferences string,
 * newest first and capped at MAX_ITEMS. Every method parses the whole string, builds a new array
 * and writes it back, in the same preferences file AllowedNumbers uses but under a different key.
 * listar turns the entries into Registro values, and remover deletes entries by timestamp.
 */
package com.bridedex.bloqueadorchamada

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

object BlockedCalls {

    private const val KEY = "blocked_calls"
    private const val FILE = "bloqueador_prefs"
    private const val MAX_ITEMS = 50

    data class Registro(
        val numero: String,
        val hora: Long
    )

    fun registrar(context: Context, numero: String?) {
        if (numero.isNullOrBlank()) return

        val sp: SharedPreferences =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        /**
         * Falls back to an empty array when nothing has been logged yet.
         */
        val json = sp.getString(KEY, "[]")

        val atual = JSONArray(json)

        val novo = JSONObject()
        novo.put("numero", numero)
        novo.put("hora", System.currentTimeMillis())

        /**
         * The new entry goes in first, then at most 49 older ones, so with 50 already stored the
         * oldest is dropped and the array stays at 50.
         */
        val arr = JSONArray()
        arr.put(novo)

        // copiar os antigos até o limite MAX_ITEMS - 1
        val limite = minOf(atual.length(), MAX_ITEMS - 1)
        for (i in 0 until limite) {
            arr.put(atual.get(i))
        }

        sp.edit().putString(KEY, arr.toString()).apply()
    }

    fun listar(context: Context): List<Registro> {
        val sp: SharedPreferences =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val json = sp.getString(KEY, "[]")
        val arr = JSONArray(json)

        val lista = mutableListOf<Registro>()

        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)
            val numero = obj.getString("numero")
            val hora = obj.getLong("hora")
            lista.add(Registro(numero, hora))
        }

        return lista
    }

    fun remover(context: Context, hora: Long) {
        val sp: SharedPreferences =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val json = sp.getString(KEY, "[]")
        val arr = JSONArray(json)
        val novoArr = JSONArray()

        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)
            // Every entry whose timestamp equals hora is dropped, so two calls logged in the same
            // millisecond are removed together.
            if (obj.getLong("hora") != hora) {
                novoArr.put(obj)
            }
        }

        sp.edit().putString(KEY, novoArr.toString()).apply()
    }

    fun limparTudo(context: Context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY, "[]")
            .apply()
    }
}
