/*
 * Checks the drawer's main list against the installed apps in two cases: an app hidden through the
 * hidden-apps save action, and an app whose package is suspended. listed reads each adapter item's
 * component, in order, from the AllAppsModel at adapterHolders[0]. The first test reads the same
 * model object before and after a pause and resume, so the hide must reach the running launcher's
 * model. The second test marks the package suspended before the launcher is built.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** The drawer's list holds the installed apps less the ones the hidden-apps page hides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerHiddenAppsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    /**
     * Reads appInfo from every item, so it fits a list made up only of app items.
     */
    private static List<ComponentName> listed(AllAppsModel model) {
        List<ComponentName> listed = new ArrayList<>();
        for (AdapterItem item : model.adapterItems) {
            listed.add(item.appInfo.componentName);
        }
        return listed;
    }

    @Test
    public void anAppHiddenInTheSettingsLeavesTheDrawerList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the drawer's main list (its AppsDrawerController made the model)
        AllAppsModel model = launcher.allAppsView.adapterHolders[0].drawerState;
        // Both apps are listed before anything is hidden, so the later absence of NOTES is caused
        // by the save.
        assertEquals(List.of(MAIL, NOTES), listed(model));

        // the hidden-apps page's save action, then the launcher comes back to the front
        new NoOpValueHandler(13).invoke(Collections.singletonList(NOTES));
        // The pause and resume brings the launcher back to the front. The model read afterwards is
        // the same object that was read before.
        controller.pause().resume();
        // Idling lets the work posted on resume finish before the list is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MAIL), listed(model));
    }

    @Test
    public void aSuspendedAppIsNotListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        InstalledApps.install(app, NOTES);
        // the app filter asks the package's flags (ByteReader.isExternalApp: FLAG_SUSPENDED)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(NOTES.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SUSPENDED;

        // The suspended flag was set on the package manager's own package info before the launcher
        // existed, so the first load already sees it.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MAIL), listed(launcher.allAppsView.adapterHolders[0].drawerState));
    }
}
