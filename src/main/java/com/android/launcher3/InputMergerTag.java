package com.android.launcher3;

public abstract class InputMergerTag {
    public static final String TAG;

    static {
        // Tag is computed once, when the class loads.
        String tagWithPrefix = OverlayFlags.tagWithPrefix("InputMerger");
        Checks.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        TAG = tagWithPrefix;
    }
}
