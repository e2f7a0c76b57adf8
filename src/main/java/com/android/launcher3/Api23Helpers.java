/*
 * Static wrappers, each passing straight through to one platform call: app-op lookup and proxy
 * noting, system service lookup by class, and colour reads that resolve against a theme.
 */
package com.android.launcher3;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The API 23 platform calls of BufferedSource.kt's compat helpers (AndroidX core's Api23Impl classes). */
public final class Api23Helpers {
    private Api23Helpers() {
    }

    public static String permissionToOp(String permission) {
        // Returns null when the permission has no matching app op.
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String proxiedPackageName) {
        // Unlike noteProxyOp, a denied op comes back as a mode such as AppOpsManager.MODE_ERRORED
        // rather than as a thrown SecurityException, so callers must check the result.
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static Object getAppOpsService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static Object getSystemService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
