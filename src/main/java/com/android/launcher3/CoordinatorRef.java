package com.android.launcher3;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;

/** A node's layout coordinator as collectScrollableNodes uses it: whether it draws nothing, and its coordinates. */
public final class CoordinatorRef {
    private final NodeCoordinator coordinator;

    public CoordinatorRef(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public boolean isInvisible() {
        return coordinator.isTransparent();
    }

    public LayoutCoordinates coordinates() {
        return coordinator.getCoordinates();
    }
}
