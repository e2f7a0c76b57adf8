package com.android.launcher3;

/** The feed (minus-one page) theme the "pref_minus_one_theme" setting picks: auto, dark or light. */
public enum ThemeMode {
    AUTO,
    DARK,
    LIGHT
}
