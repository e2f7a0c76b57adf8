package com.android.launcher3;

import android.content.Context;

/**
 * The edit sheet's settings: a component's enabled flag, kept in the launcher's shared preferences
 * under its flattened name (the same store ComponentStateWriter writes for the dashboards).
 */
public final class EditSettings {
    private EditSettings() {
    }

    public static void setComponentEnabled(Context context, String component, boolean enabled) {
        ComponentStateWriter.setComponentEnabled(LauncherHolder.getInstance().prefs, component, enabled);
    }
}
