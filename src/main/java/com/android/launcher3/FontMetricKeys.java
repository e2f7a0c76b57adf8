package com.android.launcher3;

public abstract class FontMetricKeys {
    /**
     * The four names are passed in this order, so lookups by position rely on it.
     */
    public static final RVsNLou1VDvkLkSQixGqpoRg1Xwx KEYS = RVsNLou1VDvkLkSQixGqpoRg1Xwx.Hxfw2o7hBkUPX5nJsB3B("fFamily", "fName", "fStyle", "ascent");
}
