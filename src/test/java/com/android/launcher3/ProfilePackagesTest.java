/*
 * Adds a managed work profile (user 10 under user 0) through the UserManager shadow and drives the
 * launcher's PackageListener by hand. An app installed for work and reported added must appear in
 * the drawer. It is then reported unavailable and removed from the shadow's work activities, as if
 * it were uninstalled while the profile was off. After the profile-available broadcast, the drawer
 * must no longer list it. inTheDrawer checks every drawer list for a match on both component and
 * user.
 */
package com.android.launcher3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.UserInfo;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;

import com.google.common.collect.Multimap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * An app added on the work profile shows in the drawer; one uninstalled while the
 * profile was off leaves it when the profile is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProfilePackagesTest {
    @Test
    public void workProfilePackagesReachTheDrawer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE);
        UserHandle work = UserHandle.of(10);
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Taken after the launcher is built, so the launcher sees the calls made on this listener.
        PackageListener launcherApps = AppComponentProvider.getInstance(app).packageListener;

        InstalledApps.install(app, mail, work);
        launcherApps.onPackageAdded("com.example.mail", work);
        // Each step idles the main looper before its assertion so that work the step posts there
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inTheDrawer(launcher, mail, work));

        launcherApps.onPackagesUnavailable(new String[]{"com.example.mail"}, work, false);
        shadowOf(Looper.getMainLooper()).idle();
        // uninstalled while the profile was off
        ((Multimap<?, ?>) ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList")).removeAll(work);
        // The profile coming back is signalled by broadcast, so the launcher has to reload the
        // work apps from the now-empty activity list.
        app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(inTheDrawer(launcher, mail, work));
    }

    /** Whether one of the drawer's lists (the main one, a tab, the work list) shows the app of the user. */
    private static boolean inTheDrawer(ProjektLauncher launcher, ComponentName app, UserHandle user) {
        for (AppsDrawerController list : launcher.allAppsView.adapterHolders) {
            for (AdapterItem item : list.drawerState.adapterItems) {
                // Items without appInfo are skipped. The user must match as well, so a
                // main-profile copy of the same component would not count.
                if (item.appInfo != null && app.equals(item.appInfo.componentName) && user.equals(item.appInfo.user)) {
                    return true;
                }
            }
        }
        // False once every adapter holder's items have been checked without a match.
        return false;
    }
}
