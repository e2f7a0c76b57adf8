package com.android.launcher3;

/** Marker for collections that count their own elements. */
public interface Countable {
}
