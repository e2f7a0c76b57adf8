package com.android.launcher3;

import android.app.Activity;

import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.Window;

import java.util.List;

/**
 * Calls into API 24 platform members, kept in one class (androidx's Api24Impl pattern).
 */
public final class AnimationTimer {
    private AnimationTimer() {
    }

    /**
     * Activity.isInMultiWindowMode (API 24): the all-apps search bar leaves the hotseat's bottom
     * offset out in split screen (Launcher3's {@code ATLEAST_NOUGAT && isInMultiWindowMode()}).
     */
    public static boolean isAnimating(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static void provideKeyboardShortcuts(Window.Callback callback, List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
}
