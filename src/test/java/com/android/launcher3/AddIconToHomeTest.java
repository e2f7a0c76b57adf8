/*
 * Starts a launcher holding one mail icon, installs a maps app, and twice fakes a committed
 * install session for it: first with the add-to-home setting off, then with it on.
 * commitAndListHome sends the broadcast and idles, in order, the main looper, the install
 * receiver's handler looper, and the main looper again. This lets work hop to the receiver's
 * thread and back to the main thread before the titles on page 0 are read. The first call expects
 * one icon and the second two.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** An app that the user installs gets a home-screen icon while "Add new apps to the home screen" is on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddIconToHomeTest {

    private static List<String> commitAndListHome(Application app, ProjektLauncher launcher) {
        // SessionInfo is built and filled by reflection. INSTALL_REASON_USER marks the install as
        // one the user made.
        PackageInstaller.SessionInfo session = ReflectionHelpers.callConstructor(PackageInstaller.SessionInfo.class);
        ReflectionHelpers.setField(session, "appPackageName", "com.example.maps");
        ReflectionHelpers.setField(session, "installReason", PackageManager.INSTALL_REASON_USER);
        // setPackage limits the broadcast to this app's own receivers; the session and user ride
        // along as extras.
        app.sendBroadcast(new Intent(PackageInstaller.ACTION_SESSION_COMMITTED).setPackage(app.getPackageName())
                .putExtra(PackageInstaller.EXTRA_SESSION, session).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(InstallShortcutReceiver.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup icons = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < icons.getChildCount(); i++) {
            // Each child of the page is read as a TextView, so the titles are the icons' labels.
            titles.add(((TextView) icons.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void installedAppLandsOnHomeOnlyWhileTheSettingIsOn() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        Application app = RuntimeEnvironment.getApplication();
        String mapsTitle = InstalledApps.install(app, new ComponentName("com.example.maps", "com.example.maps.Map"));
        // LauncherApps is told the maps package is enabled for this user.
        shadowOf(app.getSystemService(LauncherApps.class)).addEnabledPackage(Process.myUserHandle(), "com.example.maps");

        // As the settings row writes it.
        LauncherHelper.getLauncherPreferences2().addIconToHome.set(false);
        // With the setting off, only the mail icon is there, so the size is 1.
        assertEquals(1, commitAndListHome(app, launcher).size());

        LauncherHelper.getLauncherPreferences2().addIconToHome.set(true);
        // With the setting on, the maps icon joins mail: 2 titles, one of them the installed
        // label.
        List<String> titles = commitAndListHome(app, launcher);
        assertEquals(2, titles.size());
        assertEquals(true, titles.contains(mapsTitle));
    }
}
