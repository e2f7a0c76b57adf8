package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Stores an enabled flag for a component, keyed by its flattened name.
 */
public final class ComponentStateWriter {
    private ComponentStateWriter() {
    }

    public static void setComponentEnabled(SharedPreferences prefs, String component, boolean enabled) {
        prefs.edit().putBoolean(component, enabled).apply();
    }
}
