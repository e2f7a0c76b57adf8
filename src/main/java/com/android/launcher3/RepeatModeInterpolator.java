/*
 * Replays a wrapped duration-based spec over repeated periods. The period is the wrapped delay
 * plus duration, and both the period and the start offset are scaled by 1,000,000. computeBlend
 * and computeVelocity first map the overall play time into one period through getPlayTime (mode 0)
 * or getClampedPlayTime (other modes). They then pick the end vector through getReverseEndValue or
 * getEndValue and ask the wrapped spec for its value or velocity there. computeCount gives the
 * total play time, and computeApply blends at that time.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;

/**
 * Repeats a wrapped spec. Mode 0 repeats forever; any other mode stops after five repetitions.
 */
public final class RepeatModeInterpolator implements TripleOperator, AnimationVectorSpec {
    public final DurationBasedSpec wrapped;
    public final long period;
    public final int playMode;
    public final long offset;
    public final int mode;

    public RepeatModeInterpolator(DurationBasedSpec state, int playMode, long intialOffsetMillis, int num) {
        this.mode = num;
        switch (this.mode) {
            case 1:
                this.wrapped = state;
                this.playMode = playMode;
                // For example, delay 100 and duration 300 give a period of 400,000,000. The period
                // must not be zero, because the play-time methods divide by it and long division
                // by zero throws ArithmeticException.
                this.period = (this.wrapped.getDelayMillis() +
                        this.wrapped.getDurationMillis()) * 1_000_000L;
                this.offset = intialOffsetMillis * 1_000_000L;
                break;
            default:
                this.wrapped = state;
                this.playMode = playMode;
                this.period = (this.wrapped.getDelayMillis() +
                        this.wrapped.getDurationMillis()) * 1_000_000L;
                this.offset = intialOffsetMillis * 1_000_000L;
        }
    }

    /**
     * Shifts play time by the offset, counts whole periods and returns the position inside the
     * current one; unless playMode is 1, odd periods run backward. With period 400 and time 500,
     * one period is done, so the result is 800 - 500 = 300, or 500 - 400 = 100 when playMode is 1.
     */
    public long getPlayTime(long playTime) {
        long time = this.offset + playTime;
        if (time <= 0L) {
            return 0L;
        }
        long cyclesCount = time / this.period;
        return this.playMode != 1 && cyclesCount % 2L != 0L
                ? ((cyclesCount + 1L) * this.period) - time : time - (cyclesCount * this.period);
    }

    // Same as getPlayTime, but never goes past the fifth repetition
    public long getClampedPlayTime(long playTime) {
        long time = this.offset + playTime;
        if (time <= 0L) {
            return 0L;
        }
        // Capping at four cycles keeps the final moment on the fifth repetition. With period 400
        // and time 2000, five cycles would give 0, while four gives 2000 - 1600 = 400, the end of
        // the period. Four is even, so that repetition always runs forward.
        long cyclesCount = Math.min(time / this.period, 5 - 1L);
        return this.playMode != 1 && cyclesCount % 2L != 0L
                ? ((cyclesCount + 1L) * this.period) - time : time - (cyclesCount * this.period);
    }

    /**
     * Recursion stops after one level: computeBlend is called at period minus offset, so its own
     * check sees exactly the period, not more, and returns the passed vector.
     */
    public AnimationVector getEndValue(long playTime,
            AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        // Once past the first period, the start velocity is the velocity at the end of one period
        // rather than the given one. computeBlend gives the velocity (computeApply, the end
        // velocity, calls it at the duration); here endValue is the initial velocity and
        // reusedEndValue the target.
        return playTime + this.offset > this.period ? computeBlend(this.period - this.offset,
                startValue, reusedEndValue, endValue) : endValue;
    }

    public AnimationVector getReverseEndValue(long playTime,
            AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        // Unlike getEndValue, this evaluates the wrapped spec directly at period minus offset
        // without remapping the time, and swaps the last two vectors back into the order
        // computeBlend received them.
        return playTime + this.offset > this.period ? this.wrapped.blendAt(
                this.period - this.offset, startValue, reusedEndValue, endValue) : endValue;
    }

    @Override
    public final AnimationVector computeBlend(long playTime,
            AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        // Mode 0 uses the unclamped period mapping so time keeps cycling, while other modes clamp
        // to the fifth repetition.
        switch (this.mode) {
            case 0:
                long time = getPlayTime(playTime);
                AnimationVector newEndValueReverse = getReverseEndValue(playTime,
                        startValue,
                        reusedEndValue,
                        endValue);
                return this.wrapped.blendAt(time, startValue, endValue,
                        newEndValueReverse);
            default:
                time = getClampedPlayTime(playTime);
                AnimationVector newEndValue = getEndValue(playTime, startValue, reusedEndValue, endValue);
                return this.wrapped.blendAt(time, startValue, endValue, newEndValue);
        }
    }

    @Override
    public final long computeCount(AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        switch (this.mode) {
            case 0:
                return Long.MAX_VALUE;
            default:
                // With period 400 and offset 50 this is 1950, so offset plus play time reaches
                // exactly five periods, 2000.
                return 5 * this.period - this.offset;
        }
    }

    @Override
    public final AnimationVector computeApply(AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        // At this end time, modes other than 0 land on the final moment of the fifth repetition,
        // as getClampedPlayTime shows.
        switch (this.mode) {
            case 0:
                return this.computeBlend(Long.MAX_VALUE, startValue, endValue, reusedEndValue);
            default:
                long count = computeCount(startValue, endValue, reusedEndValue);
                return this.computeBlend(count, startValue, endValue, reusedEndValue);
        }
    }

    @Override
    public final AnimationVector computeVelocity(long playTime,
            AnimationVector startValue,
            AnimationVector endValue,
            AnimationVector reusedEndValue) {
        // Mirrors computeBlend step for step, asking the wrapped spec for velocity instead of
        // value.
        switch (this.mode) {
            case 0:
                long time = getPlayTime(playTime);
                AnimationVector newEndValueReverse = getReverseEndValue(playTime,
                        startValue,
                        reusedEndValue,
                        endValue);
                return this.wrapped.velocityAt(time, startValue, endValue,
                        newEndValueReverse);
            default:
                time = getClampedPlayTime(playTime);
                AnimationVector newEndValue = getEndValue(playTime, startValue, reusedEndValue, endValue);
                return this.wrapped.velocityAt(time, startValue, endValue,
                        newEndValue);
        }
    }

    @Override
    public final boolean isEnabled() {
        return switch (this.mode) {
            case 0 -> true;
            default -> false;
        };
    }
}
