package com.android.launcher3;

import android.content.ComponentName;

/**
 * One launchable app as the app lists show it: its component (the list key), its label and its
 * icon.
 */
public final class AppEntry {
    public final ComponentName componentName;
    public final String label;
    public final Object icon;

    public AppEntry(ComponentName componentName, String label, Object icon) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
    }

    /** The app's package (the one of its component). */
    public String getPackageName() {
        return componentName.getPackageName();
    }
}
