package com.android.launcher3;

/**
 * Declares no members; implementing it only adds a type.
 */
public interface MarkerInterfaceC {
    // Marker interface
}
