/*
 * Reads the system navigation mode from a framework integer resource, and returns the process's
 * current Application taken from ActivityThread.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public abstract class NavigationUtils {
    public static final boolean isGestureNavigationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        boolean gesturalNavigationEnabled;
        try {
            int identifier = context.getResources().getIdentifier(
                    "config_navBarInteractionMode",
                    "integer",
                    "android"
            );
            int reasourceId = identifier;
            int navigationMode = -1;
            // getIdentifier gives 0 when the resource is absent, which leaves the mode at -1 and
            // the result false; only a mode of 2 counts as gesture navigation.
            if (reasourceId > 0) {
                navigationMode = context.getResources().getInteger(reasourceId);
            }
            gesturalNavigationEnabled = navigationMode == 2;
        } catch (Resources.NotFoundException ignored) {
            gesturalNavigationEnabled = false;
        }
        return gesturalNavigationEnabled;
    }

    public static final Application getCurrentApplication() {
        Application currentApplication = ActivityThread.currentApplication();
        // Throws NullPointerException when ActivityThread has no current application.
        Intrinsics.checkNotNullExpressionValue(currentApplication, "currentApplication(...)");
        return currentApplication;
    }
}
