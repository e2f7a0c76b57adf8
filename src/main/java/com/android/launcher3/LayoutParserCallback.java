package com.android.launcher3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Split out of the R8-merged {@code ShortcutWriter}/{@code IdGenerator} pair that {@code IconMoveTask} names
 * (Launcher3's AutoInstallsLayout.LayoutParserCallback): hands out item ids and writes one favorites row of a
 * default layout.
 */
public interface LayoutParserCallback {
    long nextId();

    long insertShortcut(SQLiteDatabase database, ContentValues contentValues);
}
