/*
 * Empty marker interface with no methods to implement.
 */
package com.android.launcher3;

public interface PlaceholderMarker {
}
