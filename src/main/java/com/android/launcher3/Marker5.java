package com.android.launcher3;

/**
 * Marker type adding no members to Job2.
 */
public interface Marker5 extends Job2 {
}
