package com.android.launcher3;

public abstract class StorageNotLowTrackerTags {
    public static final String TAG;

    static {
        String tag = OverlayFlags.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.ouDGrEkxzvcgTnvnvBjeWGVixVNia(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
