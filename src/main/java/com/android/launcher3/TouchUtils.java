package com.android.launcher3;

import android.view.View;

/**
 * Hit tests for touch handling.
 */
public final class TouchUtils {
    private TouchUtils() {
    }

    // The first commit's body stands in LauncherUtils.isPointInView; LongPressDetector's line
    // names this one.
    public static boolean pointInView(View view, float x, float y, float slop) {
        return LauncherUtils.isPointInView(view, x, y, slop);
    }
}
