/*
 * Implements LaunchDao by hand on a Room database. launchesSince runs a SELECT over app_launch
 * with one bound time and turns each cursor row into a LaunchedApp. insert writes one row inside a
 * transaction. Both first check that no suspending transaction is open, and the query, cursor and
 * transaction are all closed in finally blocks.
 */
package com.android.launcher3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/** What Room's annotation processor writes for LaunchDao (the build runs no processor). */
public final class LaunchDao_Impl implements LaunchDao {
    public final RoomDatabase database;

    public LaunchDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final List<LaunchedApp> launchesSince(long timeMillis) {
        // The pooled query has one argument slot and must be released after use, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_launch WHERE timestamp >= ? ORDER BY timestamp", 1);
        query.bindLong(1, timeMillis);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int lastAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_app");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            ArrayList<LaunchedApp> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // last_app may be NULL and is kept as null, while the other columns are read
                // directly.
                result.add(new LaunchedApp(cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getLong(timestampIndex),
                        cursor.isNull(lastAppIndex) ? null : cursor.getString(lastAppIndex), cursor.getInt(uidIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(LaunchedApp launch) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id column is left out, so the table assigns it.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO app_launch (name, timestamp, last_app, uid) VALUES (?, ?, ?, ?)",
                    new Object[]{launch.name, launch.timestamp, launch.lastAppName, launch.uid});
            // Without this mark, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
