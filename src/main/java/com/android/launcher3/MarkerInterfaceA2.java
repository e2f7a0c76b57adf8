package com.android.launcher3;

/**
 * Declares no members; implementing it only adds a type.
 */
public interface MarkerInterfaceA2 {
    // Marker interface
}
