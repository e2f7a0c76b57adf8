/*
 * Empty marker type, used as the writer argument of StreamCodec.writeTo.
 */
package com.android.launcher3;

public interface MarkerInterface8 {
}
