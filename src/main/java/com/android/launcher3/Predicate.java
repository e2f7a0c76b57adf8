package com.android.launcher3;

/** A check over a range, with the constant it answers. */
public interface Predicate {
    boolean test(RangePair range);

    boolean getValue();
}
