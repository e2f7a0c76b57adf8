package com.android.launcher3;

/** A source that hands out its current value. */
public interface ValueSource {
    Object get();
}
