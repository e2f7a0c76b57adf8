package com.android.launcher3;

import android.view.View;

public abstract class ViewLayoutUtils {
    /**
     * Sets all four bounds in one call through View.setLeftTopRightBottom.
     */
    public static void layout(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
