/*
 * Maps a CoordinatorRef's layout coordinates to a window-space Rect through Compose's
 * boundsInWindow, for callers that hold only the wrapper.
 */
package com.android.launcher3;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** A coordinator's bounds in its window (LayoutCoordinates.boundsInWindow). */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static Rect boundsInWindow(CoordinatorRef coordinator) {
        return LayoutCoordinatesKt.boundsInWindow(coordinator.coordinates());
    }
}
