package com.android.launcher3;

import android.content.Context;

/**
 * Opens the settings store over a named shared-preferences file (LauncherPreferences2's name for
 * PreferencesKt.openSharedPreferences$default).
 */
public final class PreferencesHolderFactory {
    private PreferencesHolderFactory() {
    }

    public static Object createDefault(Context context, String name, int mode, int mask, Object marker) {
        return PreferencesKt.openSharedPreferences$default(context, name, mode, mask, marker);
    }
}
