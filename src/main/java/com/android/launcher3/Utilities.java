package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Collection;

/**
 * Small helpers shared across the launcher: platform levels, unit conversion, geometry and SQL.
 */
public final class Utilities {
    public static final boolean isAtLeastAndroid8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    /** Whether the launcher shows its light theme. */
    public static boolean IS_LIGHT_THEME = true;

    private Utilities() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** dp to whole pixels, rounded. */
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** Scales the rect about its centre; the result is rounded to whole pixels. */
    public static void scaleRectAboutCenter(Rect r, float scale) {
        if (scale != 1.0f) {
            int cx = r.centerX();
            int cy = r.centerY();
            r.offset(-cx, -cy);
            r.left = (int) (r.left * scale + 0.5f);
            r.top = (int) (r.top * scale + 0.5f);
            r.right = (int) (r.right * scale + 0.5f);
            r.bottom = (int) (r.bottom * scale + 0.5f);
            r.offset(cx, cy);
        }
    }

    /** "column IN (a,b,c)" for the given values. */
    public static String buildInClause(String column, Collection<?> values) {
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                sb.append(',');
            }
            sb.append(value);
            first = false;
        }
        return sb.append(')').toString();
    }

    /** Whether the app the intent launches came with the system image. */
    public static boolean isSystemApp(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        ComponentName cn = intent.getComponent();
        String packageName = cn != null ? cn.getPackageName() : intent.getPackage();
        if (packageName == null) {
            if (pm.resolveActivity(intent, 0) == null) {
                return false;
            }
            packageName = pm.resolveActivity(intent, 0).activityInfo.packageName;
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
