/*
 * Seeds the launcher's favorites table with one desktop app item, starts the launcher activity,
 * and checks that a long press on that icon opens a popup whose rows read "App info" and "Edit".
 * launcherWithMailIcon first registers the component through InstalledApps, then writes the row,
 * and only then builds the activity, so the launcher's load at setup can read the row. It keeps
 * the controller in a static field, and InstallShortcutQueueTest and LabelFontTest reuse the
 * helper. The test sends ACTION_DOWN at the icon's centre before the long click and ACTION_UP
 * after it, then checks that the same popup is still open.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A long press on an app's icon on the home screen opens its popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IconPopupTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");

    /** The last launcher that launcherWithMailIcon started. */
    static ActivityController<ProjektLauncher> controller;

    /** Installs the app and puts its icon on the home screen's first page at cell (1, 2). */
    static ProjektLauncher launcherWithMailIcon(int itemType) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the activity with the package manager and LauncherApps before any row names
        // it, so the intent written below resolves to an installed component.
        InstalledApps.install(app, MAIL);
        ContentValues row = new ContentValues();
        row.put("_id", 1);
        row.put("title", "Mail");
        // The intent column holds the intent as a URI string made with flags 0.
        row.put("intent", new Intent(Intent.ACTION_MAIN).setComponent(MAIL).toUri(0));
        row.put("container", ItemInfo.CONTAINER_DESKTOP);
        row.put("screen", 0);
        // Cell (1, 2) on screen 0 is where the tests look the icon up with getChildAt(1, 2), so
        // changing these values means changing those lookups too.
        row.put("cellX", 1);
        row.put("cellY", 2);
        row.put("spanX", 1);
        row.put("spanY", 1);
        // Every shown caller passes ITEM_TYPE_APPLICATION.
        row.put("itemType", itemType);
        // The row goes straight into the database, bypassing the model, which is why it must be
        // written before the activity is built below.
        AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase()
                .insert("favorites", null, row);
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        // Runs the work posted to the main thread during setup, so the loaded items are bound to
        // views before the caller looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /**
     * Reads each popup child in child order; a child that is not a TextView throws
     * ClassCastException.
     */
    static List<String> rows(ViewGroup popup) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < popup.getChildCount(); i++) {
            rows.add(((TextView) popup.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void aLongPressOnAnAppIconOpensThePopupWithAppInfoAndEdit() throws Exception {
        ProjektLauncher launcher = launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        // The screen map is keyed by screen id 0L, and getChildAt takes cell coordinates, matching
        // cellX 1 and cellY 2 of the seeded row.
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);

        Rect at = new Rect();
        // Converts the icon's bounds into drag-layer coordinates, so the touch events below land
        // on the icon's centre.
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(icon.performLongClick());
        PopupContainerWithArrow popup = PopupContainerWithArrow.getOpenPopup(launcher);
        // The comparison is ordered, so the rows must appear as "App info" then "Edit".
        assertEquals(List.of("App info", "Edit"), rows(popup));

        // the finger lifts without dragging: the popup stays open
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        // assertEquals on the same object confirms that the popup was neither closed nor replaced.
        assertEquals(popup, PopupContainerWithArrow.getOpenPopup(launcher));
    }
}
