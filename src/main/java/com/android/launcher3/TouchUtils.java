package com.android.launcher3;

import android.view.View;

/**
 * Hit tests for touch handling.
 */
public final class TouchUtils {
    private TouchUtils() {
    }

    /** Whether (x, y), in the view's own coordinates, lies within the view widened by slop. */
    public static boolean pointInView(View view, float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < view.getWidth() + slop && y < view.getHeight() + slop;
    }
}
