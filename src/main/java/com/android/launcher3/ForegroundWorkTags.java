/*
 * Holds the WorkManager log tag for WorkForegroundRunnable, prefixed by Logger.tagWithPrefix when
 * the class loads.
 */
package com.android.launcher3;

import androidx.work.Logger;

public abstract class ForegroundWorkTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkForegroundRunnable");
        TAG = tagWithPrefix;
    }
}
