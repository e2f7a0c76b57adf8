/*
 * Empty marker interface; implementing it adds no methods.
 */
package com.android.launcher3;

public interface LayoutMarker {
}
