package com.android.launcher3;

import android.app.NotificationManager;

/** NotificationManagerCompat.Api24Impl: whether the app may post notifications. */
public final class Api24Notifications {
    private Api24Notifications() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
