package com.android.launcher3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class RotationUtils {

    // Rotation is on by default on tablets: a smallest width of 600 dp or more, measured at the
    // device's stable density so that a display-size change in the settings does not alter it.
    public static boolean getAllowRotationDefault() {
        Resources res = Resources.getSystem();
        int originalSmallestWidth = res.getConfiguration().smallestScreenWidthDp
                * res.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE;
        return originalSmallestWidth >= 600;
    }
}
