package com.android.launcher3;

/**
 * An operation over three ValueRef operands; callers can check isEnabled first.
 */
public interface TripleOperator {
    boolean isEnabled();

    ValueRef computeApply(ValueRef left, ValueRef a, ValueRef b);

    ValueRef computeBlend(long count, ValueRef base, ValueRef a, ValueRef b);

    ValueRef computeTransition(long count, ValueRef left, ValueRef a, ValueRef b);

    long computeCount(ValueRef left, ValueRef a, ValueRef b);
}
