/*
 * Draw lambda that paints two arcs through ArcAnimator: first a full 0 to 360 degree arc with
 * durationMillis, then a moving arc with frameDelay. The moving arc's start and length come from
 * four deferred values. Each value is read anew on every invoke.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SpinnerArcUpdater extends Lambda implements Function1 {
    public final float sweepAngle;

    public final DeferredValue startState;
    public final DeferredValue endState;
    public final DeferredValue middleState;
    public final DeferredValue phaseState;

    public final long frameDelay;
    public final long durationMillis;
    public final ColorFilter2 animationSpec;

    public SpinnerArcUpdater(long durationMillis, ColorFilter2 animationSpec, DeferredValue startState, DeferredValue endState, DeferredValue middleState, DeferredValue phaseState, float sweepAngle, long frameDelay) {
        super(1);
        this.durationMillis = durationMillis;
        this.animationSpec = animationSpec;
        this.startState = startState;
        this.endState = endState;
        this.middleState = middleState;
        this.phaseState = phaseState;
        this.sweepAngle = sweepAngle;
        this.frameDelay = frameDelay;
    }

    @Override
    public final Object invoke(Object p) {
        DrawScope $this$DrawWithContent = (DrawScope) p;
        ColorFilter2 animationSpec = this.animationSpec;
        ArcAnimator.animate($this$DrawWithContent, 0.0F, 360.0F, durationMillis, animationSpec);
        // Example: a start value of 2.5 gives 2.5 * 216 = 540, and 540 % 360 = 180 degrees.
        float rotation = ((Number) startState.lazyValue.getValue()).floatValue() * 216.0F % 360.0F;
        float endValue = ((Number) endState.lazyValue.getValue()).floatValue();
        // The start angle is phase + rotation - 90 + middle, and the arc length is the gap between
        // end and middle, taken in either order.
        final float sweep = Math.abs(endValue - ((Number) middleState.lazyValue.getValue()).floatValue());
        float baseAngle = ((Number) phaseState.lazyValue.getValue()).floatValue() + (rotation + -90.0F);
        float arcStart = ((Number) middleState.lazyValue.getValue()).floatValue() + baseAngle;

        // Half of sweepAngle converted to degrees of arc at radius size / 2; zero when the mode is 0
        float strokeOffset = ModeValues.isEqual(animationSpec.mode, 0) ? 0.0f : sweepAngle / (ArcAnimator.size / 2) * 57.29578F / 2.0f;
        // Example: sweepAngle 4 and size 48 give 4 / 24 * 57.29578 / 2 ≈ 4.77 degrees added to the
        // start.
        float startAngle = strokeOffset + arcStart;
        // A zero gap still draws a 0.1 degree arc.
        float MIN_SPIN_ANGLE = Math.max(sweep, 0.1F);
        ArcAnimator.animate($this$DrawWithContent, startAngle, MIN_SPIN_ANGLE, frameDelay, animationSpec);
        return Unit.INSTANCE;
    }
}
