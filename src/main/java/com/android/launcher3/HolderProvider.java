package com.android.launcher3;

/**
 * Source of an ItemHolder.
 */
public interface HolderProvider {
    ItemHolder getHolder();
}
