/*
 * Supplies start and end bounds for a given position.
 */
package com.android.launcher3;

public interface RangeProvider {
    int getRangeStart(int position);
    int getRangeEnd(int position);
}
