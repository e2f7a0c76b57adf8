package com.android.launcher3;

/**
 * The tint of the status bar icons over the launcher.
 */
public enum StatusBarIconColor {
    DEFAULT,
    LIGHT,
    DARK;
}
