/*
 * Indexed read access that returns a TimeInterpolator2 for an integer index.
 */
package com.android.launcher3;

public interface Writable {
   TimeInterpolator2 get(int index);
}
