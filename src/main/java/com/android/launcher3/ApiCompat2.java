/*
 * Static wrappers that each forward to one platform method on Context, ActionMode, Process,
 * StaticLayout.Builder, RippleDrawable, TextView or View, so callers reach these methods through
 * one class. Each method makes exactly one call and returns its result unchanged, and the class
 * keeps no state.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.RippleDrawable;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import projekt.launcher.App;

public abstract class ApiCompat2 {
    public static int checkPermission(Context context, String str) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission
        // name, as the context reports it.
        return context.checkSelfPermission(str);
    }

    public static int getColor(App app, int i) {
        return app.getColor(i);
    }

    public static Object getLauncherApps(Context context) {
        // The return type is Object, so callers must cast the result to LauncherApps.
        return context.getSystemService(LauncherApps.class);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    /**
     * Returns the raw grant int, not a boolean, so callers compare it with PERMISSION_GRANTED.
     */
    public static int hasUpdateDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static void invalidateContentRect(ActionMode actionMode) {
        actionMode.invalidateContentRect();
    }

    public static boolean is64Bit() {
        return android.os.Process.is64Bit();
    }

    public static void setBreakStrategy(StaticLayout.Builder builder, int i) {
        builder.setBreakStrategy(i);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setEllipsizedWidth(StaticLayout.Builder builder, int i) {
        builder.setEllipsizedWidth(i);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    /**
     * The floats are passed straight to the builder as the spacing add and then the spacing
     * multiplier, in that order.
     */
    public static void setLineSpacing(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    /**
     * The radius is given in pixels.
     */
    public static void setRadius(RippleDrawable rippleDrawable, int i) {
        rippleDrawable.setRadius(i);
    }

    public static void setTextAppearance(TextView owner, int i) {
        owner.setTextAppearance(i);
    }

    /**
     * The int is the ActionMode type, such as floating or primary, and the call returns null if no
     * mode was started.
     */
    public static ActionMode startActionMode(View view, ActionMode.Callback callback, int i) {
        return view.startActionMode(callback, i);
    }
}
