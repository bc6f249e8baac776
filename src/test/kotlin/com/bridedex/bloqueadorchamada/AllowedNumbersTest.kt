/*
 * Unit tests for AllowedNumbers on Robolectric's application context, checking how numbers are
 * stored and matched.
 */
package com.bridedex.bloqueadorchamada

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AllowedNumbersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun guardaSoOsDigitos() {
        // Everything except digits is removed, so the stored value is "551198765432".
        AllowedNumbers.add(context, "+55 (11) 9876-5432")

        assertEquals(setOf("551198765432"), AllowedNumbers.getAll(context))
    }

    @Test
    fun comparaOsUltimosOitoDigitosEExigeIgualdadeEmNumerosCurtos() {
        // A long and a short number are stored, so both matching rules can be checked in one test.
        AllowedNumbers.add(context, "5511987654321")
        AllowedNumbers.add(context, "190")

        // Matched by the last eight digits: "987654321" and "5511987654321" both end in
        // "87654321", while "5511987654320" ends in "87654320".
        assertTrue(AllowedNumbers.isAllowed(context, "987654321"))
        assertFalse(AllowedNumbers.isAllowed(context, "5511987654320"))
        // A short number must match exactly, so a leading 0 makes "0190" a different number; null
        // is never allowed.
        assertTrue(AllowedNumbers.isAllowed(context, "190"))
        assertFalse(AllowedNumbers.isAllowed(context, "0190"))
        assertFalse(AllowedNumbers.isAllowed(context, null))
    }
}
