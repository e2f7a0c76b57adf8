/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator,
 * forwards or backwards, timed by the drawable's own frame durations. start, startGroup and
 * notifyChanged map to start, reverse and cancel on that animator, and shouldSkip reports the flag
 * given as the third constructor argument.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimator extends ComposableUtils {
    public final ObjectAnimator animator;
    public final boolean reversed;

    public FrameAnimator(AnimationDrawable animationDrawable, boolean z, boolean z2) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        int i = 0;
        int i2 = z ? numberOfFrames - 1 : 0;
        int i3 = z ? 0 : numberOfFrames - 1;
        SegmentedInterpolator segmentedInterpolator = new SegmentedInterpolator();
        int numberOfFrames2 = animationDrawable.getNumberOfFrames();
        segmentedInterpolator.segmentCount = numberOfFrames2;
        int[] iArr = segmentedInterpolator.segmentLengths;
        // The existing array is reused when it is long enough; only the first segmentCount entries
        // are filled here.
        if (iArr == null || iArr.length < numberOfFrames2) {
            segmentedInterpolator.segmentLengths = new int[numberOfFrames2];
        }
        int[] iArr2 = segmentedInterpolator.segmentLengths;
        int i4 = 0;
        while (i < numberOfFrames2) {
            // When z is set, durations are read from the last frame backwards: frames lasting 100,
            // 50 and 150 give segment lengths 150, 50 and 100, a totalSteps of 300, and the index
            // runs from 2 to 0.
            iArr2[i] = animationDrawable.getDuration(z ? (numberOfFrames2 - i) - 1 : i);
            i4 += iArr2[i];
            i++;
        }
        segmentedInterpolator.totalSteps = i4;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", i2, i3);
        AnimatorUtils.configure(ofInt, true);
        ofInt.setDuration(segmentedInterpolator.totalSteps);
        ofInt.setInterpolator(segmentedInterpolator);
        this.reversed = z2;
        this.animator = ofInt;
    }

    @Override // com.android.launcher3.ComposableUtils
    public final void start() {
        this.animator.start();
    }

    @Override // com.android.launcher3.ComposableUtils
    public final void startGroup() {
        this.animator.reverse();
    }

    @Override // com.android.launcher3.ComposableUtils
    public final void notifyChanged() {
        this.animator.cancel();
    }

    @Override // com.android.launcher3.ComposableUtils
    public final boolean shouldSkip() {
        return this.reversed;
    }
}
