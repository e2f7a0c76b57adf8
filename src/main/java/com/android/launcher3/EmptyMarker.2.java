package com.android.launcher3;

/**
 * Marker type with no members; only its type matters.
 */
public interface EmptyMarker {
}
