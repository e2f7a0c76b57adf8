package com.android.launcher3;

/**
 * The packages whose widgets the widgets model (LauncherHelper2 kind 13) hides unless this launcher
 * is a system app. The model reads the first two entries.
 */
public final class HiddenWidgetPackages {
    private HiddenWidgetPackages() {}

    // No file shows the two package names; none are made up: two empty names, which match no package.
    public static final String[] packageNames = {"", ""};
}
