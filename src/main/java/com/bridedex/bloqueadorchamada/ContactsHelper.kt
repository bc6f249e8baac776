package com.bridedex.bloqueadorchamada

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract

object ContactsHelper {

    /**
     * Verifica se o número de telefone está salvo nos contatos do celular.
     */
    fun isNumberInContacts(context: Context, phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrBlank()) return false
        // Without the contacts permission the provider refuses the query; no number is a known contact.
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED
        ) return false

        val resolver = context.contentResolver

        // Encoding keeps characters such as + or # from breaking the lookup URI.
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )

        // A null cursor or zero rows both count as not found.
        resolver.query(
            uri,
            arrayOf(ContactsContract.PhoneLookup._ID),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.count > 0) {
                return true
            }
        }

        return false
    }
}
