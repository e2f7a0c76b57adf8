package com.android.launcher3;

/**
 * Marker interface with no members, used only as a type tag.
 */
public interface Marker {
}
