/*
 * Declares an interface adding no members beyond what BaseMarker22 declares.
 */
package com.android.launcher3;

public interface ExtendedMarker extends BaseMarker22 {
}
