/*
 * Holds the WorkManager logger tag for the storage-not-low tracker, built once at class load with
 * Logger.tagWithPrefix.
 */
package com.android.launcher3;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTrackerTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("StorageNotLowTracker");
        // Throws if tagWithPrefix returns null, so TAG is never null once the class has loaded.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
