/*
 * Registers a shortcut-config activity with the shadowed LauncherApps, starts the launcher and
 * clicks the maker's cell in the widget sheet. The test then checks the CREATE_SHORTCUT intent
 * sent to the maker and hands back a result holding a dial intent named "Mum". Finally it finds
 * that shortcut both on screen 0 and as one row of the favourites table.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetsFullSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A shortcut maker (an app's CREATE_SHORTCUT activity) chosen in the widget picker is started for its
 * shortcut, which is shown at a free cell and stored. Its own class: the launcher's singletons outlive
 * a test's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShortcutMakerTest {

    @Test
    public void aChosenShortcutMakerIsStartedAndItsShortcutShownAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName maker = new ComponentName("com.example.dialer", "com.example.dialer.DirectDial");
        // The maker is registered before the launcher is built, so the widget sheet lists it when
        // it loads.
        shadowOf(app.getSystemService(LauncherApps.class)).addShortcutConfigActivity(Process.myUserHandle(),
                InstalledApps.activityInfo(app, maker, Process.myUserHandle()));
        // IconCache's pool is static, so it would keep whatever an earlier launcher start in the
        // same JVM left in it; it is cleared before this start.
        IconCache.sPool = null;
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes one intent off the shadow's queue, so the loop ends at the first null.
        // The queue is then empty, and the next started activity is the one the cell click opens.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        WidgetsFullSheet sheet = WidgetsFullSheet.show(launcher, false);
        shadowOf(Looper.getMainLooper()).idle();

        ((WidgetCell) WidgetAddTest.find(sheet, WidgetCell.class)).performClick();
        Intent create = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, create.getAction());
        assertEquals(maker, create.getComponent());
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123"));
        // Delivers RESULT_OK for the intent the launcher started, with the shortcut's intent and
        // name in the extras.
        shadowOf(launcher).receiveResult(create, Activity.RESULT_OK, new Intent()
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, call).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Mum"));
        // The shortcut is expected at cell (0, 0) of screen 0.
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        assertEquals("Mum", ((ShortcutInfo) icon.getTag()).title.toString());
        // Waits on an empty task submitted to the model executor after the launcher queued its
        // write, so the database query comes after the executor has reached that point.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        // Matches on both the title and the intent in its toUri(0) form; a count of 1 means the
        // shortcut was stored exactly once.
        try (Cursor c = app.getContentResolver().query(FavoritesContract.CONTENT_URI, null,
                "title = ? AND intent = ?", new String[]{"Mum", call.toUri(0)}, null)) {
            assertEquals(1, c.getCount());
        }
    }
}
