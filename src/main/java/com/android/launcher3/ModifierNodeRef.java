package com.android.launcher3;

/**
 * Something a snapshot-change callback invalidates (LambdaDispatcher kind 22).
 */
public interface ModifierNodeRef {
    void invalidate();
}
