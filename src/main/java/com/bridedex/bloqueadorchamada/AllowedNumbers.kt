/*
 * Keeps a user-managed set of allowed phone numbers, stored as digits only under one
 * SharedPreferences key, and checks incoming numbers against it. Each write reads the whole set,
 * copies it into a mutable set, changes it and saves it back.
 */
package com.bridedex.bloqueadorchamada

import android.content.Context

/**
 * Lista de números permitidos (além dos contatos do celular).
 * Usa SharedPreferences para guardar os números permitidos
 * como um conjunto de strings.
 */
object AllowedNumbers {

    private const val KEY_LIST = "allowed_numbers"
    private const val FILE = "bloqueador_prefs"

    fun getAll(context: Context): Set<String> {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .getStringSet(KEY_LIST, emptySet()) ?: emptySet()
    }

    fun add(context: Context, rawNumber: String) {
        val normalized = normalize(rawNumber)
        if (normalized.isEmpty()) return

        val updated = getAll(context).toMutableSet()
        updated.add(normalized)

        save(context, updated)
    }

    /**
     * Expects an already normalized entry, such as one returned by getAll; a raw number with
     * spaces or dashes removes nothing.
     */
    fun remove(context: Context, normalizedNumber: String) {
        val updated = getAll(context).toMutableSet()
        updated.remove(normalizedNumber)
        save(context, updated)
    }

    fun isAllowed(context: Context, incomingNumber: String?): Boolean {
        if (incomingNumber == null) return false

        val incoming = normalize(incomingNumber)
        if (incoming.isEmpty()) return false

        val allowed = getAll(context)
        return allowed.any { matches(it, incoming) }
    }

    private fun save(context: Context, numbers: Set<String>) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit()
            .putStringSet(KEY_LIST, numbers)
            .apply()
    }

    // =============================
    // FUNÇÕES DE NORMALIZAÇÃO
    // =============================

    private fun normalize(number: String): String {
        return number.filter { it.isDigit() }
    }

    private fun matches(a: String, b: String): Boolean {
        if (a.isEmpty() || b.isEmpty()) return false

        // Compares the last eight digits when both numbers have at least eight: 5511987654321 and
        // 987654321 both end in 87654321 and match, while shorter numbers such as 190 must be
        // exactly equal.
        val min = minOf(a.length, b.length, 8)
        if (min < 8) return a == b

        val sa = a.takeLast(min)
        val sb = b.takeLast(min)

        return sa == sb
    }
}
