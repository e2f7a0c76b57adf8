package com.android.launcher3;

/**
 * Plain mutable holder; fields start at zero and false.
 */
public final class LayoutState {
    public int index;
    public int priority;
    public boolean isActive;
    public boolean isLocked;
}
