package com.android.launcher3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The widget previews' cache database (Launcher3's WidgetPreviewLoader.CacheDb): one row a cached
 * preview, with the package's version and update time it was drawn for. The widgets model drops the
 * rows of packages that changed or went (LauncherHelper2.loadWidgetPreviews).
 */
public final class PreviewCacheDb extends SQLiteOpenHelper {
    public static final String TABLE = "shortcut_and_widget_previews";

    public PreviewCacheDb(Context context) {
        // Inferred: Launcher3's file name and version.
        super(context, "widgetpreviews.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns the model reads and removePackage matches (Launcher3's names).
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (profileId INTEGER NOT NULL DEFAULT 0, "
                + "packageName TEXT NOT NULL, lastUpdated INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inferred argument order (no file shows the body): selection, columns, selection arguments. */
    public Cursor query(String selection, String[] columns, String[] selectionArgs) {
        return getReadableDatabase().query(TABLE, columns, selection, selectionArgs, null, null, null);
    }

    public void delete(String selection, String[] selectionArgs) {
        getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }
}
