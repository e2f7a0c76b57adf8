package com.android.launcher3;

/**
 * A node of the modifier tree that other node interfaces build on; the code calls nothing on it
 * directly.
 */
public interface ScrollHost {
}
