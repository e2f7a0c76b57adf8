package com.android.launcher3;

import android.app.ActivityOptions;
import android.os.Build;

/** Launch options of the launcher's own starts: from Android 14 on they may start activities from the background. */
public final class LaunchOptionsUtils {
    private LaunchOptionsUtils() {
    }

    public static ActivityOptions prepare(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
