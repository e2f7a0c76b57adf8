package com.android.launcher3;

import android.app.NotificationManager;

/** NotificationManagerCompat.Api24Impl: whether the app may post notifications. */
public final class Api24Notifications {
    private Api24Notifications() {
    }

    // The first commit's body stands in PlatformWrappers; BufferedSource's line names this one.
    public static boolean areEnabled(NotificationManager manager) {
        return PlatformWrappers.areNotificationsEnabled(manager);
    }
}
