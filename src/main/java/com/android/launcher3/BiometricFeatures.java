/*
 * Static checks of whether the package manager reports iris or face hardware as a system feature.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

public abstract class BiometricFeatures {
    public static boolean hasIrisFeature(PackageManager pckMgr) {
        return pckMgr.hasSystemFeature(PackageManager.FEATURE_IRIS);
    }
    public static boolean hasFaceFeature(PackageManager pckMgr) {
        return pckMgr.hasSystemFeature(PackageManager.FEATURE_FACE);
    }
}
