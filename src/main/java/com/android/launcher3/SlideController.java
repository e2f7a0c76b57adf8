/*
 * Holds a slider's state in observable holders: the current value within a float range, evenly
 * spaced snap fractions for the step count, and drag offset, overscroll, velocity and bound
 * values. snapTo clamps a value, snaps it and stores it as current. animateTo adds a drag delta to
 * the offset, snaps it within a span set by the bound and velocity, and maps the result back into
 * the range. getFraction reports current as a position from 0 to 1.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SlideController {
    public final FloatParcelValue current;
    public final int stepCount;
    public final float[] snapPositions;
    public final FloatParcelValue dragOffset;
    public final MutableState enabled;
    public final FloatParcelValue velocity;
    public final IntParcelHolder scrollBound;
    public final FloatParcelValue offset;
    public final FloatParcelValue overscroll;
    public final AnimationHelper animationHelper;
    public final MutationGuard velocityTracker;
    public final FloatBounds range;
    public final SwitchRunnable updateTask;
    public Function0 action;
    public boolean isDragging;
    public ValueChangeCallback listener;

    public SlideController(float f, int i, Function0 action, FloatBounds floatRange) {
        this.stepCount = i;
        this.action = action;
        this.range = floatRange;
        this.current = MutatorMutexImpl.mutableFloatOf(f);
        // Evenly spaced fractions including both ends: 0, 1/(i+1), ..., 1
        float[] positions;
        // Example: i = 3 gives the five positions 0, 0.25, 0.5, 0.75 and 1, while i = 0 gives no
        // positions at all, not even the two ends.
        if (i == 0) {
            positions = new float[0];
        } else {
            int count = i + 2;
            positions = new float[count];
            for (int index = 0; index < count; index++) {
                positions[index] = (float) index / (i + 1);
            }
        }
        this.snapPositions = positions;
        this.scrollBound = BitUtils.mutableIntOf(0);
        this.offset = MutatorMutexImpl.mutableFloatOf(0.0f);
        this.velocity = MutatorMutexImpl.mutableFloatOf(0.0f);
        this.enabled = StateFactory.createSnapshotState(false, SnapshotStateKt.structuralEqualityPolicy());
        this.updateTask = new SwitchRunnable(17, this);
        float f2 = floatRange.start;
        float f4 = floatRange.end - f2;
        // Both ends of the lerp are 0, so the drag offset starts at 0 for every f; a zero-width
        // range gives a fraction of 0 rather than dividing by zero.
        this.dragOffset = MutatorMutexImpl.mutableFloatOf(CoreUtils.lerp(0.0f, 0.0f, BitUtils.clamp(f4 == 0.0f ? 0.0f : (f - f2) / f4, 0.0f, 1.0f)));
        this.overscroll = MutatorMutexImpl.mutableFloatOf(0.0f);
        this.animationHelper = new AnimationHelper(this);
        this.velocityTracker = new MutationGuard();
    }

    public final float getFraction() {
        FloatBounds floatRange = this.range;
        float f = floatRange.start;
        float value = this.current.getValue();
        float f2 = floatRange.start;
        float f3 = floatRange.end;
        float clamp = BitUtils.clamp(value, f2, f3);
        float f4 = f3 - f;
        // Example: with range 10 to 20, current 25 is clamped to 20 and gives 1, and current 15
        // gives 0.5.
        return BitUtils.clamp(f4 == 0.0f ? 0.0f : (clamp - f) / f4, 0.0f, 1.0f);
    }

    public final void snapTo(float f) {
        FloatBounds floatRange = this.range;
        // The value is clamped before snapping, so the stored value stays inside the range even
        // when f lies outside it.
        float interpolate = SteppedInterpolator.interpolate(BitUtils.clamp(f, floatRange.start, floatRange.end), floatRange.start, floatRange.end, this.snapPositions);
        this.current.setValue(interpolate);
    }

    public final void animateTo(float f) {
        float value = this.scrollBound.getValue();
        FloatParcelValue floatParcelValue = this.velocity;
        // The usable span is shrunk by half the velocity at each end and never drops below 0.
        // Example: scrollBound 100 and velocity 20 give min 10 and max 90.
        float max = Math.max(value - (floatParcelValue.getValue() / 2), 0.0f);
        float min = Math.min(floatParcelValue.getValue() / 2, max);
        FloatParcelValue floatParcelValue2 = this.dragOffset;
        // Any pending overscroll is added into the drag offset and then cleared, so each
        // overscroll amount is counted only once.
        float value2 = (floatParcelValue2.getValue() + f) + this.overscroll.getValue();
        floatParcelValue2.setValue(value2);
        this.overscroll.setValue(0.0f);
        float interpolate = SteppedInterpolator.interpolate(floatParcelValue2.getValue(), min, max, this.snapPositions);
        FloatBounds floatRange = this.range;
        float f2 = floatRange.start;
        float f3 = max - min;
        // Example: with min 10, max 90 and a snapped offset of 50, the fraction is 0.5, so a range
        // of 0 to 2 gives 1.
        float clamp = BitUtils.clamp(f3 == 0.0f ? 0.0f : (interpolate - min) / f3, 0.0f, 1.0f);
        float lerp = CoreUtils.lerp(f2, floatRange.end, clamp);
        // Only a changed value is passed on. A set listener receives it instead of current being
        // written here; with no listener, snapTo snaps it into current.
        if (lerp != this.current.getValue()) {
            ValueChangeCallback callback = this.listener;
            if (callback != null) {
                callback.onValueChange(lerp);
            } else {
                snapTo(lerp);
            }
        }
    }
}
