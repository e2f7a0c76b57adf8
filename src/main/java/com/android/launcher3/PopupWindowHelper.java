/*
 * Forwards to PopupWindow.getMaxAvailableHeight, passing the anchor view, vertical offset and
 * bottom-decorations flag unchanged.
 */
package com.android.launcher3;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static int computeMaxHeight(PopupWindow popupWindow, View view, int i, boolean z) {
        return popupWindow.getMaxAvailableHeight(view, i, z);
    }
}
