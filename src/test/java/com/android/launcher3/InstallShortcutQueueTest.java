/*
 * Checks that shortcuts queued in the "apps_to_install" preference while an icon is being dragged
 * are placed on the first home screen once the drag ends. The test reuses the one-icon launcher
 * from IconPopupTest, installs and enables a second app, and starts a drag of the mail icon: down,
 * long click, then a move 100 px up. Mid-drag it stores two JSON entries: an app shortcut holding
 * the launch intent, isAppShortcut and the user's serial number, and a legacy web shortcut with a
 * name. After the up event it idles the install receiver's looper and then the main looper. It
 * expects exactly three titles on the screen and the preference key gone.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.dragndrop.DragLayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * Shortcuts queued while an icon is dragged (an app's and a legacy one) are added to the
 * home screen's free cells when the drag ends, and the queue is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InstallShortcutQueueTest {

    /**
     * Dispatches a single-pointer event at the rectangle's centre with time 0, recycles it, and
     * idles the main looper so work posted by the event finishes before the next step.
     */
    private static void touch(DragLayer layer, int action, Rect at) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0);
        layer.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortcutsQueuedDuringADragLandOnTheHomeScreenWhenItEnds() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Map");
        String mapsTitle = InstalledApps.install(app, maps);
        // Marks the second app's package enabled for this user in the LauncherApps shadow.
        shadowOf(app.getSystemService(LauncherApps.class)).addEnabledPackage(Process.myUserHandle(), "com.example.maps");
        ViewGroup icons = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer;
        // Index 0 is the mail icon, the only child on the screen before the queue lands.
        TextView mail = (TextView) icons.getChildAt(0);
        String mailTitle = mail.getText().toString();
        DragLayer layer = launcher.dragLayer;
        Rect at = new Rect();
        layer.getDescendantRectRelativeToSelf(mail, at);
        touch(layer, MotionEvent.ACTION_DOWN, at);
        mail.performLongClick();
        // Moving the point 100 px above the icon's centre turns the long press into a drag in
        // progress.
        at.offset(0, -100);
        touch(layer, MotionEvent.ACTION_MOVE, at);

        // The app entry's "userHandle" key holds the user's serial number, not the handle's id.
        long serial = UserManagerCompat.getInstance(app).getSerialNumberForUser(Process.myUserHandle());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
        SharedPreferences prefs = LauncherHelper.getPrefsHolder().preferences;
        // Written while the drag is active, so these entries must wait in the queue until it ends.
        prefs.edit().putStringSet("apps_to_install", new HashSet<>(Arrays.asList(
                new JSONObject().put("intent.launch", AppInfo.intentForComponent(maps).toUri(0))
                        .put("isAppShortcut", true).put("userHandle", serial).toString(),
                new JSONObject().put("intent.launch", web.toUri(0)).put("name", "Example").toString()))).commit();
        touch(layer, MotionEvent.ACTION_UP, at);
        // Runs the install receiver's queued work on its own looper, then the main looper binds
        // the new items.
        shadowOf(InstallShortcutReceiver.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        // Titles are compared as a sorted set, so the children's order does not matter.
        TreeSet<String> titles = new TreeSet<>();
        for (int i = 0; i < icons.getChildCount(); i++) {
            titles.add(((TextView) icons.getChildAt(i)).getText().toString());
        }
        assertEquals(new TreeSet<>(Arrays.asList(mailTitle, mapsTitle, "Example")), titles);
        // A null result means the key was removed, not just emptied.
        assertNull(prefs.getStringSet("apps_to_install", null));
    }
}
