/*
 * Runs the settings' import row action, kind 4 with a source package, and checks its two effects.
 * The source package must be stored under data_import_src_pkg in the device preferences. The
 * launcher database must then hold both the favorites and workspaceScreens tables.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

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
    public void rowStoresTheSourceAndCreatesTheFavoritesTables() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentProvider provider = AppComponentProvider.getInstance(app);

        // invoke() runs on the test thread, and its effects are checked right after it returns.
        new SwitchedTask(app, 4, "com.example.otherlauncher").invoke();

        SharedPreferences prefs = LauncherUtils.getDeviceSharedPreferences(app);
        assertEquals("com.example.otherlauncher", prefs.getString("data_import_src_pkg", null));
        SQLiteDatabase db = provider.launcherProvider.dbHelper.getReadableDatabase();
        // Binds the type and both table names as parameters; a count of 2 means both tables exist.
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name IN (?, ?)",
                new String[]{"table", "favorites", "workspaceScreens"})) {
            assertEquals(2, tables.getCount());
        }
    }
}
