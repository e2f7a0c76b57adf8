/*
 * Eases a float input by converting it to a duration in nanoseconds and taking a value from the
 * spec's spline at that time. The first spline then resolves and samples that value.
 */
package com.android.launcher3;

public final class SplineFloatEasing
        implements FloatEasing {

    public final CoroutineScope2 spline;

    public final SplineSpec spec;

    public SplineFloatEasing(CoroutineScope2 coroutineScope2, SplineSpec splineSpec) {
        this.spline = coroutineScope2;
        this.spec = splineSpec;
    }

    @Override
    public final float interpolate(float f) {
        CoroutineScope2 animation = this.spline;
        long nanos = animation.toNanos(animation.durationFor(f));
        SplineSpec animationSpec = this.spec;
        CoroutineScope2 animationSpec2 = animationSpec.spline;
        // Sets phase 2 on the spline shared through spec before anything reads it, so every call
        // mutates that object and clock.compute receives 2.
        animationSpec2.phase = 2;
        AnimateClock clock = animationSpec2.clock;
        // Solves directly when there is no clock, or when the animation has no frames and is not
        // done; otherwise the clock computes the value.
        return animation.sample(animation.resolve(clock == null || (!animationSpec2.animation.hasFrames() && !animationSpec2.animation.isDone()) ? CoroutineScope2.solve(animationSpec2, animationSpec2.origin, nanos, 2) :
                clock.compute(nanos, animationSpec2.phase, animationSpec2.listener)));
    }
}
