package com.android.launcher3;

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

    public static void provideKeyboardShortcuts(Window.Callback callback, List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
}
