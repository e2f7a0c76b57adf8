/*
 * Marker interface extending LayoutMarker without adding any members.
 */
package com.android.launcher3;

public interface SupplementalCallback extends LayoutMarker {
}
