package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Utility class to get package info.
 */
public abstract class PackageInfoHelper {

    /**
     * Returns the PackageInfo of the context's own package. A
     * NameNotFoundException from the PackageManager is passed on to the caller.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager pm, Context context)
            throws PackageManager.NameNotFoundException {
        // A flags value of 0 asks for no optional PackageInfo fields. The PackageInfoFlags
        // overload exists only from API 33 on.
        return pm.getPackageInfo(context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0 /* no flags */));
    }
}
