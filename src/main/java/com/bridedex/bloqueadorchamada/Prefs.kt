package com.bridedex.bloqueadorchamada

import android.content.Context

/**
 * Preferências do bloqueador, no mesmo arquivo que AllowedNumbers e BlockedCalls.
 * O bloqueio fica ligado até ser desligado.
 */
object Prefs {

    private const val KEY_BLOCKING = "blocking_enabled"
    private const val FILE = "bloqueador_prefs"

    fun isBlockingEnabled(context: Context): Boolean {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .getBoolean(KEY_BLOCKING, true)
    }

    fun setBlockingEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_BLOCKING, enabled)
            .apply()
    }
}
