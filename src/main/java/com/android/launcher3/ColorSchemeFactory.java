package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The one member of the first commit's R8-merged ColorSchemeFactory that the build calls: the
 * notification-dots row's click with the launcher's listener on (PreferenceActions kind 6, status ON) and
 * the notification-access dialog's confirm (NotificationAccessItems). The first commit's other calls under
 * this name are to other members, none built here.
 */
public abstract class ColorSchemeFactory {
    /**
     * INFERENCE: opens the system's notification access settings, where the launcher's listener is switched
     * on or off (the other statuses' clicks lead to where dots are turned on: the system notification
     * settings, the access dialog).
     */
    public static void ensureChannel(Context context) {
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
