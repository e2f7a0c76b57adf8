package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.compat.UserManagerCompat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * Issue 23: shortcuts queued while a drag was under way (an app's and a legacy one) are added to the
 * home screen's free cells when the drag's state ends, and the queue is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InstallShortcutQueueTest {

    @Test
    public void queuedShortcutsLandOnTheHomeScreenWhenTheDragStateEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        String mailTitle = InstalledApps.install(app, mail);
        shadowOf(app.getSystemService(LauncherApps.class)).addEnabledPackage(Process.myUserHandle(), "com.example.mail");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        long serial = UserManagerCompat.getInstance(app).getSerialNumberForUser(Process.myUserHandle());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"));
        SharedPreferences prefs = LauncherHelper.getPrefsHolder().preferences;
        prefs.edit().putStringSet("apps_to_install", new HashSet<>(Arrays.asList(
                new JSONObject().put("intent.launch", AppInfo.intentForComponent(mail).toUri(0))
                        .put("isAppShortcut", true).put("userHandle", serial).toString(),
                new JSONObject().put("intent.launch", web.toUri(0)).put("name", "Example").toString()))).commit();

        DragSource.stateTwo.sendWindowEvent(launcher);
        DragSource.stateTwo.onIdle(launcher);
        shadowOf(InstallShortcutReceiver.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup icons = launcher.workspace.workspaceScreens.get(launcher.workspace.screenOrder.get(0)).shortcutsContainer;
        TreeSet<String> titles = new TreeSet<>();
        for (int i = 0; i < icons.getChildCount(); i++) {
            titles.add(((TextView) icons.getChildAt(i)).getText().toString());
        }
        assertEquals(new TreeSet<>(Arrays.asList(mailTitle, "Example")), titles);
        assertNull(prefs.getStringSet("apps_to_install", null));
    }
}
