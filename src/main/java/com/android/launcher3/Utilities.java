package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.util.AbstractCollection;

/**
 * Small helpers shared across the launcher: platform levels, unit conversion, geometry and SQL.
 */
public final class Utilities {
    // The first commit's levels stand in LauncherUtils.
    public static final boolean isAtLeastAndroid8 = LauncherUtils.isAtLeastAndroid8;
    public static final boolean ATLEAST_Q = LauncherUtils.isAtLeastAndroid10;
    public static final boolean ATLEAST_S = LauncherUtils.isAtLeastAndroid12;

    /** Whether the launcher shows its light theme. */
    public static boolean IS_LIGHT_THEME = true;

    private Utilities() {
    }

    // The first commit's bodies of these helpers stand in LauncherUtils; the names here are the
    // ones its call lines use.
    public static float clamp(float value, float min, float max) {
        return LauncherUtils.clampFloat(value, min, max);
    }

    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return LauncherUtils.dpToPx(size, metrics);
    }

    public static int dpToPx(float size, DisplayMetrics metrics) {
        return LauncherUtils.dpToPx(size, metrics);
    }

    public static void scaleRectAboutCenter(Rect r, float scale) {
        LauncherUtils.scaleRect(r, scale);
    }

    public static String buildInClause(String column, AbstractCollection<?> values) {
        return LauncherUtils.buildInClause(column, values);
    }

    public static boolean isSystemApp(Context context, Intent intent) {
        return LauncherUtils.isSystemApp(context, intent);
    }
}
