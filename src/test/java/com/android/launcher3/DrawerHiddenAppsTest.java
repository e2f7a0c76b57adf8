package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 6: the drawer's list holds the installed apps less the ones the hidden-apps page hides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerHiddenAppsTest {

    private static void install(Application app, ComponentName component) throws Exception {
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // the platform builds it from a LauncherActivityInfoInternal (hidden API)
        Class internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Object internalInfo = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, info),
                new ClassParameter(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), new ClassParameter(internal, internalInfo));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
    }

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
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Notes");
        install(app, mail);
        install(app, notes);

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the drawer's main list (its AppsDrawerController made the model)
        AllAppsModel model = launcher.allAppsView.adapterHolders[0].drawerState;
        assertEquals(List.of(mail, notes), listed(model));

        // the hidden-apps page's save action, then the launcher comes back to the front
        new NoOpValueHandler(13).invoke(Collections.singletonList(notes));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(mail), listed(model));
    }
}
