package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test helper: launcher activities that LauncherApps lists (the drawer tests). */
final class InstalledApps {
    private InstalledApps() {
    }

    /** Installs a launcher activity; returns its title (the label the platform gives it). */
    static String install(Application app, ComponentName component) throws Exception {
        return install(app, component, Process.myUserHandle());
    }

    /** Installs a launcher activity in the user's profile; returns its title. */
    static String install(Application app, ComponentName component, UserHandle user) throws Exception {
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // the platform builds it from a LauncherActivityInfoInternal (hidden API)
        Class internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Object internalInfo = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, info),
                new ClassParameter(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), new ClassParameter(internal, internalInfo));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
        return launcherInfo.getLabel().toString();
    }
}
