/*
 * Checks ContactsHelper.isNumberInContacts against a provider holding one formatted number, with
 * READ_CONTACTS granted.
 */
package com.bridedex.bloqueadorchamada

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import com.android.providers.contacts.PhoneLookupProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun perguntaAoProvedorDeContatos() {
        Robolectric.setupContentProvider(PhoneLookupProvider::class.java, ContactsContract.AUTHORITY)
            .addNumber("+55 11 98765-4321")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)

        // The stored "+55 11 98765-4321" must match its unformatted form, while a different
        // subscriber number must not.
        assertTrue(ContactsHelper.isNumberInContacts(context, "+5511987654321"))
        assertFalse(ContactsHelper.isNumberInContacts(context, "+5511912345678"))
        // An empty number gives false rather than an error or a match.
        assertFalse(ContactsHelper.isNumberInContacts(context, ""))
    }
}
