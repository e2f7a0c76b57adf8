/*
 * Computes once, at class initialization, whether the device runs API level 28 (Android P) or
 * later.
 */
package com.android.launcher3;

import android.os.Build;

public abstract class VersionChecks {
    public static final boolean isApi28OrLater;

    static {
        boolean z;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            z = true;
        } else {
            z = false;
        }
        isApi28OrLater = z;
    }
}
