/*
 * Contract for parts that share nested pre-scroll deltas and report a scroll factor.
 */
package com.android.launcher3;

public interface NestedScrollParticipant {
    void onNestedPreScroll(int dx, ScrollTarget target, int[] values, int[] consumed);

    float getScrollFactor();
}
