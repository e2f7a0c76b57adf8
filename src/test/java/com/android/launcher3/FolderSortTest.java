/*
 * Checks that the sort button of an open folder orders its items by title, both in the folder's
 * grid and in the rank column of the stored rows. The test writes one folder row and three item
 * rows into the provider's favorites table in the order Camera, Alarm, Books. It then starts the
 * launcher, opens the folder by clicking the icon at cell 0,0 of screen 0, and presses sort. It
 * waits on the model executor before it reads the grid cell by cell and the rows by rank.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** An open folder's sort button puts its items in title order, on screen and in the favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderSortTest {

    /** Stores a favourites row: id 1 is the folder (at cell rank of container), the others its items. */
    static void row(SQLiteDatabase db, long id, String title, long container, int rank) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", rank);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("rank", rank);
        values.put("itemType", id == 1 ? ItemInfo.ITEM_TYPE_FOLDER : ItemInfo.ITEM_TYPE_SHORTCUT);
        // Each item gets its own launch intent, stored as a URI string: "Alarm" becomes a
        // main-action intent for class com.example.Alarm. The folder row stores no intent.
        values.put("intent", id == 1 ? null : new Intent(Intent.ACTION_MAIN).setClassName("com.example", "com.example." + title).toUri(0));
        db.insert("favorites", null, values);
    }

    @Test
    public void sortPutsTheFoldersItemsInTitleOrder() throws Exception {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        // Container 1 is the folder's id, so these three rows are its contents. Their ranks 0, 1,
        // 2 put Camera first, so the stored order differs from title order.
        row(db, 2, "Camera", 1, 0);
        row(db, 3, "Alarm", 1, 1);
        row(db, 4, "Books", 1, 2);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Folder folder = icon.folder;

        folder.actionHost.sortButton.performClick();
        // Waits up to five seconds for an empty task on the model executor, so the reads below
        // come after the work queued there before it. On a timeout, get throws and the test fails.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);

        CellLayout page = (CellLayout) folder.contentView.getChildAt(0);
        int columns = folder.contentView.countX;
        StringBuilder shown = new StringBuilder();
        // Rank maps to a cell row by row: with 3 columns rank 2 is (2, 0), and with 2 columns it
        // is (0, 1).
        for (int rank = 0; rank < 3; rank++) {
            shown.append(((TextView) page.shortcutsContainer.getChildAt(rank % columns, rank / columns)).getText()).append(' ');
        }
        assertEquals("Alarm Books Camera ", shown.toString());
        try (Cursor c = db.rawQuery("SELECT title FROM favorites WHERE container = 1 ORDER BY rank", null)) {
            StringBuilder stored = new StringBuilder();
            while (c.moveToNext()) {
                stored.append(c.getString(0)).append(' ');
            }
            assertEquals("Alarm Books Camera ", stored.toString());
        }
    }
}
