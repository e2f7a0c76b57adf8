/*
 * Holds the platform NotificationManager, fetched from the given context under the "notification"
 * service name.
 */
package com.android.launcher3;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager)
                context.getSystemService("notification");
    }
}
