package com.android.launcher3;

/**
 * Holds no state and has no members.
 */
public final class EmptyHolder {
}
