package com.android.launcher3;

/** What a vertical arrangement places its children in (only passed through). */
public interface ScrollTarget {
}
