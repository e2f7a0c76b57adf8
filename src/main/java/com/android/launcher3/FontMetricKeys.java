package com.android.launcher3;

public abstract class FontMetricKeys {
    /**
     * The four names are passed in this order, so lookups by position rely on it.
     */
    public static final JsonNameOptions KEYS = JsonNameOptions.ofStrings("fFamily", "fName", "fStyle", "ascent");
}
