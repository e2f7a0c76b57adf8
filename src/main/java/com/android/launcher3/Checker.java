/*
 * Declares a contract for reporting emptiness and testing whether a RangePair matches.
 */
package com.android.launcher3;

public interface Checker {
    boolean isEmpty();
    boolean matches(RangePair range);
}
