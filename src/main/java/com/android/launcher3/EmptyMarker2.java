/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package com.android.launcher3;

public final class EmptyMarker2 {
}
