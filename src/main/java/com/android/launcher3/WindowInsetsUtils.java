/*
 * Static helpers that read the mandatory system gesture insets from WindowInsets and unpack each
 * edge of an Insets value, in pixels.
 */
package com.android.launcher3;

import android.view.WindowInsets;

public abstract class WindowInsetsUtils {

    /**
     * WindowInsets provides this method from API level 29 onward.
     */
    public static android.graphics.Insets getMandatoryGestureInsets(WindowInsets insets) {
        return insets.getMandatorySystemGestureInsets();
    }


    public static int getRight(android.graphics.Insets insets) {
        return insets.right;
    }


    public static int getBottom(android.graphics.Insets insets) {
        return insets.bottom;
    }


    public static int getTop(android.graphics.Insets insets) {
        return insets.top;
    }


    public static int getLeft(android.graphics.Insets insets) {
        return insets.left;
    }
}
