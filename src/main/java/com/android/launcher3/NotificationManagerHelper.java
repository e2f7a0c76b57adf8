package com.android.launcher3;

import android.app.NotificationManager;
import android.content.Context;

/** NotificationManagerCompat as BufferedSource.kt's permission check uses it: the platform manager. */
public final class NotificationManagerHelper {
    public final NotificationManager manager;

    public NotificationManagerHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
