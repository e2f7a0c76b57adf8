package com.android.launcher3;

/** Run when a folder's reorder delay has passed: moves the items towards the drag's target rank. */
public interface ReorderListener {
    void animateReorder();
}
