/*
 * Builds by hand a version-1 launcher database whose favorites table has no titleAlias column,
 * puts one desktop shortcut in it, and then starts the launcher over that file. The test passes
 * only if, after the launcher opens and upgrades the database, the shortcut still appears at its
 * saved cell with its saved title.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A favourites database from before the titleAlias column (version 1) gains it and still loads its items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FavoritesUpgradeTest {

    @Test
    public void aVersionOneDatabaseStillShowsItsItems() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is the one at the path DatabaseHelper opens, so the launcher finds this
        // database instead of creating a new one. mkdirs is there because the databases folder may
        // not exist yet in a fresh test.
        File file = app.getDatabasePath(DatabaseHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        // try-with-resources closes this handle before the launcher opens the same file.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, "
                    + "screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER, "
                    + "appWidgetId INTEGER NOT NULL DEFAULT -1, appWidgetProvider TEXT, icon BLOB, profileId INTEGER DEFAULT 0, "
                    + "rank INTEGER NOT NULL DEFAULT 0, options INTEGER NOT NULL DEFAULT 0, modified INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE workspaceScreens (_id INTEGER PRIMARY KEY, screenRank INTEGER, modified INTEGER NOT NULL DEFAULT 0)");
            ContentValues row = new ContentValues();
            row.put("_id", 1);
            row.put("title", "Mail");
            // The intent is stored as its URI string, which is the form the intent column holds.
            row.put("intent", new Intent(Intent.ACTION_MAIN).setClassName("com.example.mail", "com.example.mail.Inbox").toUri(0));
            row.put("container", ItemInfo.CONTAINER_DESKTOP);
            row.put("screen", 0);
            row.put("cellX", 1);
            row.put("cellY", 2);
            row.put("spanX", 1);
            row.put("spanY", 1);
            row.put("itemType", ItemInfo.ITEM_TYPE_SHORTCUT);
            db.insert("favorites", null, row);
            // This stores schema version 1 in the file, the version this hand-built layout stands
            // for.
            db.setVersion(1);
        }

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Draining the main looper lets the loaded items be bound to the workspace before the page
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        // Cell (1, 2) is the row's cellX and cellY, and the title read back must be the stored
        // "Mail".
        assertEquals("Mail", ((TextView) page.shortcutsContainer.getChildAt(1, 2)).getText().toString());
    }
}
