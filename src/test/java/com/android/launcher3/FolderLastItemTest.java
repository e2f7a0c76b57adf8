/*
 * Seeds a desktop folder holding Camera and an item whose intent names a package the test never
 * installs, plus a second desktop item for that same package, and then starts the launcher. It
 * marks the desktop item as a restored icon, taps it, and presses the neutral button of the dialog
 * that appears. Once the main looper and the model executor have drained, Camera must stand alone
 * at the folder's old cell. Camera must also be the only row left in the favorites table.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Removing a gone app's items leaves a folder of two with one item: the folder gives its cell to that item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FolderLastItemTest {

    @Test
    public void folderLeftWithOneItemBecomesThatItem() throws Exception {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        FolderSortTest.row(db, 1, "Folder", ItemInfo.CONTAINER_DESKTOP, 0);
        FolderSortTest.row(db, 2, "Camera", 1, 0);
        FolderSortTest.row(db, 3, "Gone", 1, 1);
        FolderSortTest.row(db, 4, "Gone", ItemInfo.CONTAINER_DESKTOP, 1);
        // Rows 3 and 4 both get an intent naming com.example.gone, so removing that package's
        // items reaches the folder item and the desktop item.
        db.execSQL("UPDATE favorites SET intent = ? WHERE title = 'Gone'",
                new Object[] {new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main").toUri(0)});
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        // Cell (1, 0) holds row 4, the desktop Gone item.
        View gone = page.shortcutsContainer.getChildAt(1, 0);
        ((ShortcutInfo) gone.getTag()).status |= ShortcutInfo.FLAG_RESTORED_ICON;
        // The restored flag is set on the tag before the click, and the test then expects an
        // AlertDialog to be the latest dialog.
        gone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The five-second cap makes a stuck executor fail the test instead of hanging it.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertEquals("Camera", ((TextView) page.shortcutsContainer.getChildAt(0, 0)).getText().toString());
        try (Cursor c = db.rawQuery("SELECT title, container FROM favorites", null)) {
            c.moveToFirst();
            // Only one row may remain: the folder and both Gone rows are deleted, and Camera's
            // container is now the desktop.
            assertEquals(1, c.getCount());
            assertEquals("Camera " + ItemInfo.CONTAINER_DESKTOP, c.getString(0) + " " + c.getLong(1));
        }
    }
}
