package com.android.launcher3;

/**
 * Implementations return a measured size from two int inputs and a ClockContext.
 */
public interface MeasureFunction {
    int measure(int arg1, int arg2, ClockContext arg3);
}
