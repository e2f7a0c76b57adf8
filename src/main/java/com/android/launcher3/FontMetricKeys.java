package com.android.launcher3;

public abstract class FontMetricKeys {
    /**
     * The four names are passed in this order, so lookups by position rely on it.
     */
    // The first commit names this call under a mangled name; it is LauncherMultiHelper.ofStrings (kind 9).
    public static final LauncherMultiHelper KEYS = LauncherMultiHelper.ofStrings("fFamily", "fName", "fStyle", "ascent");
}
