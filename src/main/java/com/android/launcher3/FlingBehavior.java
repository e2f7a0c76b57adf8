/*
 * Turns the signed value held by a LazyValueSpec into a fling offset. The value is scaled, paired
 * with a bound-shifted endpoint, interpolated by elapsed seconds and passed through the spec's
 * curve. The result is packed beside the incoming distance into one long. State objects always
 * start from packed zeros, and a scroll is cancelled only when state is 2 and time has elapsed.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class FlingBehavior implements DecayAnimator {
    public final LazyValueSpec state;

    public FlingBehavior(LazyValueSpec state) {
        this.state = state;
    }

    @Override
    public long checkScrollCancelled(long floats, long layout, int state) {
        // Any other state, or zero elapsed time, falls through and returns 0.
        if (state == 2 && ElapsingTouchAction.getElapsedSeconds(layout) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public long computeFlingOffset(long floats, int movement) {
        // Values within 1e-6 of zero count as absent and give offset 0, as does any movement other
        // than 1.
        if (movement == 1 && Math.abs(((FloatValue) this.state.holder.value).getValue()) > 1.0E-6d) {
            float f = ((FloatValue) this.state.holder.value).getValue() * this.state.getScale();
            // The second endpoint shifts f against the value's sign by the summed bounds: value 2,
            // scale 3, bounds 1 and 1 give f 6 and abs 4.
            float abs = (this.state.getBounds().lower + this.state.getBounds().upper) * -Math.signum(((FloatValue) this.state.holder.value).getValue()) + f;
            // For positive values the endpoints swap, so the example interpolates from 4 to 6.
            if (((FloatValue) this.state.holder.value).getValue() > 0.0f) {
                float swap = abs;
                abs = f;
                f = swap;
            }
            float lerp2 = -FloatMath.lerp2(ElapsingTouchAction.getElapsedSeconds(floats), f, abs);
            // The curve sees the negated interpolation, and its output is negated back.
            float apply = -this.state.curve.apply(lerp2);
            float distance = ElapsingTouchAction.getDistance(floats);
            // High 32 bits hold the offset, low 32 bits the untouched distance
            return (long) Float.floatToRawIntBits(apply) << 32 | Float.floatToRawIntBits(distance) & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public Object createInitialState(long floats, Operator animationScope) {
        return new DelayState(0L);
    }

    @Override
    public Object createState(long floats, long layout, Operator animationScope) {
        return new DelayState(DelayState.pack(0.0f, 0.0f, 1, layout));
    }
}
