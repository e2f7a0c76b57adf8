package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 23: the "not installed" dialog's Remove button takes the icon off the home screen and out of the favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AbandonedIconRemoveTest {

    @Test
    public void removeTakesTheMissingAppsIconAway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", 1);
        values.put("title", "Gone");
        values.put("intent", new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main").toUri(0));
        values.put("container", ItemInfo.CONTAINER_DESKTOP);
        values.put("screen", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
        db.insert("favorites", null, values);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        assertNotNull(page.shortcutsContainer.getChildAt(0, 0));
        // The "not installed" dialog's Remove button (ComposeLauncherUtils.showAbandonedPromiseDialog);
        // its appcompat AlertDialog can't inflate under Robolectric here (androidx.core's R lacks
        // android:lStar), so the test clicks its listener as the dialog would.
        new DialogClickListener(launcher, "com.example.gone").onClick(null, DialogInterface.BUTTON_NEUTRAL);
        shadowOf(Looper.getMainLooper()).idle();
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertNull(page.shortcutsContainer.getChildAt(0, 0));
        try (Cursor c = db.rawQuery("SELECT _id FROM favorites", null)) {
            assertEquals(0, c.getCount());
        }
    }
}
