package com.android.launcher3;

import android.view.View;

public abstract class LayoutUtils {
    /**
     * Thin static wrapper around View.isInLayout().
     */
    public static boolean isInLayout(View $this$isInLayout) {
        return $this$isInLayout.isInLayout();
    }
}
