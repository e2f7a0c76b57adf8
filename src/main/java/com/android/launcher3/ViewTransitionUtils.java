package com.android.launcher3;

import android.view.View;

public abstract class ViewTransitionUtils {

    /**
     * 设置View Transition可见性
     * @param view View
     * @param visibility 可见性
     */
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
