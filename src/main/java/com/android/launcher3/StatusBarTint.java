package com.android.launcher3;

import android.content.Context;
import android.os.Build;

/**
 * Whether the status bar can be colored by the window (Window.setStatusBarColor, Android 5 on);
 * used where no light status bar flag exists.
 */
public final class StatusBarTint {
    private StatusBarTint() {
    }

    public static boolean isApplicable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
