package com.android.launcher3;

/**
 * Marker4 implementation that adds no members of its own.
 */
public final class EmptyOverlayCallbacks implements Marker4 {
}
