/*
 * A marker interface that adds no members beyond MarkerBase.
 */
package com.android.launcher3;

public interface ExtraMarkerInterface extends MarkerBase {}
