/*
 * Functional interface that reduces two long values to one long result.
 */
package com.android.launcher3;

public interface LongCombiner {
    long apply(long p1, long p2);
}
