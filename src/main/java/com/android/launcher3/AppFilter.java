package com.android.launcher3;

import android.content.ComponentName;

/**
 * Decides which apps the launcher lists. The base filter shows every app; the class named by
 * R.string.app_filter_class replaces it.
 */
public class AppFilter {
    public boolean shouldShowApp(ComponentName componentName) {
        return true;
    }
}
