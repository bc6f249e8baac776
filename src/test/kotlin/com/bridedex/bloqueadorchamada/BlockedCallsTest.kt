/*
 * Tests for the BlockedCalls history: order, the size cap, blank numbers, and removal by
 * timestamp.
 */
package com.bridedex.bloqueadorchamada

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockedCallsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun maisRecentePrimeiroEAteCinquenta() {
        // Records 51 numbers, then a blank one; the list keeps 50, newest first, so "1" falls off
        // and the blank number is never stored.
        for (i in 1..51) {
            BlockedCalls.registrar(context, "$i")
        }
        BlockedCalls.registrar(context, " ")

        val lista = BlockedCalls.listar(context)
        assertEquals(50, lista.size)
        assertEquals("51", lista.first().numero)
        assertEquals("2", lista.last().numero)
    }

    @Test
    fun removerTiraSoARegistroDaquelaHora() {
        BlockedCalls.registrar(context, "111")
        // Entries are removed by their hora timestamp, so the sleep keeps the two timestamps
        // apart.
        Thread.sleep(2)
        BlockedCalls.registrar(context, "222")

        // last() is the oldest entry, "111", so only "222" should remain.
        BlockedCalls.remover(context, BlockedCalls.listar(context).last().hora)

        assertEquals(listOf("222"), BlockedCalls.listar(context).map { it.numero })
    }
}
