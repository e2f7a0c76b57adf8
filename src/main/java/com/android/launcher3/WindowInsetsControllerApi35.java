/*
 * Answers light-bar queries by reading the controller's current system bar appearance mask and
 * testing one flag per bar.
 */
package com.android.launcher3;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi35 extends WindowInsetsControllerApi30 {

    public WindowInsetsControllerApi35(Window window, WindowInsetsListener platformSettings) {
        super(window, platformSettings);
    }

    @Override
    public final boolean isLightNavigationBars() {
        // Example: a mask holding only the light status bars flag makes this false and
        // isLightStatusBars true.
        return (WindowInsetsHelper.getSystemBarsAppearance(controller)
                        & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
                != 0;
    }

    @Override
    public final boolean isLightStatusBars() {
        return (WindowInsetsHelper.getSystemBarsAppearance(controller)
                        & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                != 0;
    }
}
