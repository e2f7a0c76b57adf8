package com.android.launcher3;

public abstract class ForegroundWorkTags {
    public static final String TAG;

    static {
        // Built once when the class loads, so every user shares the same prefixed tag.
        String tagWithPrefix = OverlayFlags.tagWithPrefix("WorkForegroundRunnable");
        TAG = tagWithPrefix;
    }
}
