// Stand-in for the phone's contacts provider: answers ContactsContract.PhoneLookup queries from the
// numbers added to it. Register it under ContactsContract.AUTHORITY (Robolectric.setupContentProvider).
package com.android.providers.contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneLookupProvider extends ContentProvider {
    private final List<String> numbers = new ArrayList<>();

    public void addNumber(String number) {
        numbers.add(number);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The uri's last segment is the number; each held number that is the same phone number is a row.
     * Like the phone's provider, it refuses callers without READ_CONTACTS.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        getContext().enforceCallingOrSelfPermission(Manifest.permission.READ_CONTACTS, null);
        String wanted = uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.PhoneLookup._ID});
        for (int i = 0; i < numbers.size(); i++) {
            if (PhoneNumberUtils.compare(numbers.get(i), wanted)) {
                cursor.addRow(new Object[] {i + 1});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
