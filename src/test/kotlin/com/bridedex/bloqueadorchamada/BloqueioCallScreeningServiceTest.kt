/*
 * Drives BloqueioCallScreeningService through onScreenCall with a contacts provider registered
 * under ContactsContract.AUTHORITY. READ_CONTACTS is granted by default, and the answer is read
 * back from the shadow's last respondToCall. The tests cover three cases: an unknown caller is
 * rejected and recorded; a contact, an allowed number or a disabled blocker let the call through;
 * and the service still answers when contacts access is denied.
 */
package com.bridedex.bloqueadorchamada

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.CallScreeningService
import com.android.providers.contacts.PhoneLookupProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder

@RunWith(RobolectricTestRunner::class)
class BloqueioCallScreeningServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var contatos: PhoneLookupProvider

    @Before
    fun setUp() {
        // PhoneLookupProvider matches numbers with PhoneNumberUtils.compare and throws without
        // READ_CONTACTS, so the permission is granted here as well.
        contatos = Robolectric.setupContentProvider(PhoneLookupProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Each call builds a fresh service and a tel: handle, then returns the response the service
     * passed to respondToCall.
     */
    private fun triagem(numero: String): CallScreeningService.CallResponse {
        val service = Robolectric.setupService(BloqueioCallScreeningService::class.java)
        val chamada = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", numero, null)).build()
        service.onScreenCall(chamada)
        return shadowOf(service).lastRespondToCallInput.get().callResponse
    }

    @Test
    fun numeroDesconhecidoEBloqueadoERegistrado() {
        val resposta = triagem("+5511912345678")

        // Blocked calls are rejected but still produce a notification and a call-log entry, and
        // the history keeps the number exactly as it arrived.
        assertTrue(resposta.disallowCall)
        assertTrue(resposta.rejectCall)
        assertFalse(resposta.skipNotification)
        assertFalse(resposta.skipCallLog)
        assertEquals("+5511912345678", BlockedCalls.listar(context).single().numero)
    }

    @Test
    fun contatoNumeroPermitidoEBloqueioDesligadoPassam() {
        // The contact's formatted "(11) 98765-4321" must match the bare "11987654321".
        contatos.addNumber("(11) 98765-4321")
        assertFalse(triagem("11987654321").disallowCall)

        // Stored as "08001234567"; the incoming "+55 800 123 4567" has the digits "558001234567",
        // and both end in "01234567".
        AllowedNumbers.add(context, "0800 123 4567")
        assertFalse(triagem("+55 800 123 4567").disallowCall)

        Prefs.setBlockingEnabled(context, false)
        assertFalse(triagem("+5511912345678").disallowCall)

        // Calls that pass are never recorded.
        assertTrue(BlockedCalls.listar(context).isEmpty())
    }

    @Test
    fun semPermissaoDeContatosAindaResponde() {
        // With the permission denied, the provider's query would throw, yet the allowed list and
        // blocking must still work.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS)
        AllowedNumbers.add(context, "11987654321")

        assertFalse(triagem("11987654321").disallowCall)
        assertTrue(triagem("+5511912345678").disallowCall)
    }
}
