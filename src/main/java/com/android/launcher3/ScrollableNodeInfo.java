package com.android.launcher3;

import androidx.compose.ui.unit.IntRect;

/** A scroll-capture candidate (compose ui's ScrollCaptureCandidate): the node, its depth, its window bounds and coordinator. */
public final class ScrollableNodeInfo {
    public final LayoutNodeRef node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final CoordinatorRef coordinator;

    public ScrollableNodeInfo(LayoutNodeRef node, int depth, IntRect viewportBoundsInWindow, CoordinatorRef coordinator) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinator = coordinator;
    }
}
