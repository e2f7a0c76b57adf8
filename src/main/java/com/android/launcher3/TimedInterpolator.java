/*
 * Time interpolator that, from its second call on, adds a head start equal to the fraction of the
 * duration elapsed since startTime, capped at 0.5, to each input.
 */
package com.android.launcher3;

import android.animation.TimeInterpolator;
import android.view.animation.AnimationUtils;

public final class TimedInterpolator implements TimeInterpolator {
    public final int durationMillis;
    public int frameCount;
    public float progress;
    public final long startTime;

    public TimedInterpolator(long startTime, int durationMillis) {
        this.startTime = startTime;
        this.durationMillis = durationMillis;
        this.frameCount = -1;
        this.progress = 0.0f;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (this.frameCount < 0) {
            this.frameCount += 1;
        } else if (this.frameCount == 0) {
            // Example: 100 ms elapsed of a 400 ms duration gives 0.25, so input 0.8 maps to 1.0
            // after the clamp.
            this.progress = Math.min(0.5f, ((float) (AnimationUtils.currentAnimationTimeMillis() - this.startTime)) / this.durationMillis);
            this.frameCount += 1;
        }
        return Math.min(1.0f, input + this.progress);
    }
}
