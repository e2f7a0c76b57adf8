/*
 * Integer range built from two bounds, with all behaviour inherited from IndexProgression.
 */
package com.android.launcher3;

public final class IndexRange extends IndexProgression implements ClosedBounds {
    public IndexRange(int i, int i2) {
        super(i, i2);
    }
}
