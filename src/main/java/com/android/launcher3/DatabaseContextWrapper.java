/*
 * Context wrapper that forwards everything to the wrapped context except opening a database, where
 * the caller's mode bits are kept and one extra flag is ORed in before delegating.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseContextWrapper extends ContextWrapper {
    // Adds MODE_NO_LOCALIZED_COLLATORS (0x10) to every database opened through this context
    @Override // android.content.ContextWrapper, android.content.Context
    public final SQLiteDatabase openOrCreateDatabase(String str, int i, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        // Mode 0 becomes 16; a mode that already has 16 set is unchanged.
        return super.openOrCreateDatabase(str, i | 16, cursorFactory, databaseErrorHandler);
    }

    public DatabaseContextWrapper(Context context) {
        super(context);
    }
}
