/*
 * Seeds one application row straight into the favorites table, starts the launcher so it shows
 * that row as an icon on page 0, and marks the icon as waiting for a restored app. It then taps
 * the icon and presses the dialog's neutral button. The main looper is idled after each UI step so
 * posted work runs before the next check. The model executor is awaited last, so the view check
 * and the table count see the removal's queued work.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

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
import projekt.launcher.R;

/** A tap on an icon whose app is gone opens the "not installed" dialog, whose Remove button takes the icon off the home screen and out of the favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AbandonedIconRemoveTest {

    @Test
    public void removeTakesTheMissingAppsIconAway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The database is reached through the provider singleton before any activity is built, so
        // the row is already in place when the launcher loads its workspace.
        SQLiteDatabase db = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", 1);
        values.put("title", "Gone");
        // The package was never installed, so the icon's app is missing; toUri(0) gives the string
        // form that the intent column stores.
        values.put("intent", new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main").toUri(0));
        values.put("container", ItemInfo.CONTAINER_DESKTOP);
        // Screen 0 is the page looked up below under the key 0L.
        values.put("screen", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
        db.insert("favorites", null, values);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Lets the launcher's posted bind work run before workspaceScreens is read.
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        View icon = page.shortcutsContainer.getChildAt(0, 0);
        // The app is gone while its icon waits for it (as after a restore): a tap opens the "not installed" dialog.
        ((ShortcutInfo) icon.getTag()).status |= ShortcutInfo.FLAG_RESTORED_ICON;
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks that the neutral button is the remove button, by its label, before pressing it.
        assertEquals(app.getString(R.string.abandoned_clean_this), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Awaits an empty task on the model executor, bounded at 5 seconds, so the removal's
        // queued work has run before the table is queried; a timeout fails the test.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertNull(page.shortcutsContainer.getChildAt(0, 0));
        try (Cursor c = db.rawQuery("SELECT _id FROM favorites", null)) {
            // A count of 0 means the only row, id 1, was deleted.
            assertEquals(0, c.getCount());
        }
    }
}
