package com.android.launcher3;

/**
 * Launcher-wide display flags that ProjektLauncher sets from the settings before its views are
 * inflated.
 */
public final class ContextKey {
    /** The settings' flag option is on (isFlagDisabled() is false). */
    public static boolean isFlag;
    /** A bottom bar or a bottom search bar is shown. */
    public static boolean isBottom;

    private ContextKey() {
    }
}
