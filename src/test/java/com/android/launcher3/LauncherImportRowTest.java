package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings' "import from another launcher" row (SwitchedTask kind 4, made by ComposeItemLambda kind 2). */
@RunWith(RobolectricTestRunner.class)
public class LauncherImportRowTest {
    @Test
    public void rowStoresSourceCreatesFavoritesTablesAndMarksDone() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentProvider provider = AppComponentProvider.getInstance(app);

        new SwitchedTask(app, 4, "com.example.otherlauncher").invoke();

        SharedPreferences prefs = LauncherUtils.getDeviceSharedPreferences(app);
        assertEquals("com.example.otherlauncher", prefs.getString("data_import_src_pkg", null));
        assertTrue(prefs.getBoolean("data_import_done", false));
        SQLiteDatabase db = provider.launcherProvider.dbHelper.getReadableDatabase();
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name IN (?, ?)",
                new String[]{"table", "favorites", "workspaceScreens"})) {
            assertEquals(2, tables.getCount());
        }
        // The tables take the home screen's rows: an item placed on a page reads back.
        db.execSQL("INSERT INTO favorites (title, container, screen, cellX, cellY, spanX, spanY, itemType) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"Phone", -100, 0, 1, 2, 1, 1, 0});
        try (Cursor row = db.rawQuery("SELECT cellX, cellY FROM favorites WHERE title = ?", new String[]{"Phone"})) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
            assertEquals(2, row.getInt(1));
        }
    }
}
