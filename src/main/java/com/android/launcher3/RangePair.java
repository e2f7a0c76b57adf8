package com.android.launcher3;

/** A range argument tested by Checker and Predicate; no members are read. */
public final class RangePair {
}
