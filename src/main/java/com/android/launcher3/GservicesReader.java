/*
 * Reads settings from the Google services provider through a ContentResolver. query fetches one
 * key's value, and queryPrefixes collects every row under the given prefixes into a map that the
 * caller's factory creates. Both throw GservicesQueryException when no cursor comes back, and both
 * close any cursor they get.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.database.Cursor;
import java.util.HashMap;

/**
 * Reads Google services settings from their provider (GservicesContract): a single key, or every
 * key under some prefixes (each row: key, value).
 */
public final class GservicesReader {
    public String query(ContentResolver resolver, String key) throws GservicesQueryException {
        Cursor cursor = resolver.query(GservicesContract.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            throw new GservicesQueryException("ContentProvider query returned null cursor");
        }
        try {
            // Only the first row counts, and column 1 holds the value; an empty result gives null.
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }

    public HashMap queryPrefixes(ContentResolver resolver, String[] prefixes, PrefixMapFactory factory) throws GservicesQueryException {
        Cursor cursor = resolver.query(GservicesContract.CONTENT_PREFIX_URI, null, null, prefixes, null);
        if (cursor == null) {
            throw new GservicesQueryException("Unable to query ContentProvider, using default values");
        }
        try {
            HashMap map = factory.create(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the last row's
                // value.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }
}
