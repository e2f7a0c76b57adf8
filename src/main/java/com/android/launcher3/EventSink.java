package com.android.launcher3;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A node told where it was placed (Compose's LayoutAwareModifierNode: the dispatcher calls onPlaced
 * on every node of this kind; a node that does not care keeps the empty default).
 */
public interface EventSink extends ScrollHost{
	default void onPlaced(LayoutCoordinates coordinates) {
	}
}
