/*
 * Maps animation progress onto equal shares of output, one per segment, and moves linearly through
 * each segment's steps.
 */
package com.android.launcher3;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int segmentCount;
    public int totalSteps;
    public int[] segmentLengths;

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Finds the segment the input falls into and the step offset within it.
        int segment;
        // Rounds to the nearest step for non-negative input; for example totalSteps 4, lengths
        // {2,2} and f 0.6 give step 2, which skips segment 0 and lands at step 0 of segment 1,
        // returning 0.5.
        int step = (int) ((((float) this.totalSteps) * f) + 0.5f);
        int count = this.segmentCount;
        int[] lengths = this.segmentLengths;
        int index = 0;
        while (true) {
            if (index >= count) {
                segment = count;
                break;
            }
            int length = lengths[index];
            if (step < length) {
                segment = index;
                break;
            } else {
                step -= length;
                index++;
            }
        }
        float base = ((float) segment) / ((float) count);
        if (segment < count) {
            return base + (((float) step) / ((float) lengths[segment])) / ((float) count);
        }
        // Reached when the steps run past every segment, as f 1 does, returning exactly 1.
        return base;
    }
}
