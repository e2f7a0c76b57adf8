package com.android.launcher3;

import android.app.AppOpsManager;
import android.content.Context;

/** The API 29 platform calls of BufferedSource.kt's permission check (AndroidX core's AppOpsManagerCompat.Api29Impl). */
public final class Api29Helpers {
    private Api29Helpers() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
