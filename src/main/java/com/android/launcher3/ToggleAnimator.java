/*
 * Retargets one float ValueAnimator between 0 and targetValue, starting from its current value
 * unless restart is set, which each call consumes.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class ToggleAnimator {
    public ValueAnimator animator;
    public long duration;
    public boolean restart;
    public int state;
    public float targetValue;
    public Object target;

    public final void animateTo(int n) {
        ValueAnimator valueAnimator = this.animator;
        long l = valueAnimator.getCurrentPlayTime();
        float f = n == 1 ? targetValue : 0.0f;
        float f2 = !restart ? ((Float) valueAnimator.getAnimatedValue()).floatValue() : 0.0f;
        valueAnimator.cancel();
        state = n;
        long l2 = duration;
        // Uses the remaining time clamped to 0..duration: duration 300 with 120 already played
        // gives 180.
        valueAnimator.setDuration(Math.max(0L, Math.min(l2 - l, l2)));
        valueAnimator.setFloatValues(f2, f);
        valueAnimator.start();
        restart = false;
    }
}
