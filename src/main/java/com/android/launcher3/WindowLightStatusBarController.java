package com.android.launcher3;

import android.view.Window;

public final class WindowLightStatusBarController extends WindowInsetsControllerApi23 {

    public WindowLightStatusBarController(
            Window window, WindowInsetsListener windowInsetsListener) {
        super(window, windowInsetsListener);
    }

    @Override
    public final boolean isLightStatusBar() {
        // Bit 16 (0x10) is View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR: this override serves the
        // navigation bar.
        return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean value) {

        if (value) {
            Window window = this.window;
            // Clear FLAG_TRANSLUCENT_NAVIGATION and set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            // The light navigation bar flag is set only after the window flags, because the system
            // draws dark icons only when the window paints the bar background itself.
            setSystemUiFlag(16);
        } else {
            clearSystemUiFlag(16);
        }
    }
}
