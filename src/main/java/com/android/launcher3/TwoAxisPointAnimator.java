/*
 * Animates a point by driving two float animators, one per axis, with a shared progress.
 * setProgress pushes progress to both, stores their values in basePoint and then notifies every
 * listener. getValue copies basePoint into resultPoint and returns it.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.Collections;

public final class TwoAxisPointAnimator extends KeyframeAnimator {
    public final PointF basePoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final FloatAnimator xAnimator;
    public final FloatAnimator yAnimator;

    public TwoAxisPointAnimator(FloatAnimator baseFloatAnimator, FloatAnimator baseFloatAnimator2) {
        // No keyframes are needed, since both coordinates come from the axis animators.
        super(Collections.EMPTY_LIST);
        this.xAnimator = baseFloatAnimator;
        this.yAnimator = baseFloatAnimator2;
        // Uses the inherited progress to fill basePoint from both axis animators before first use.
        setProgress(progress);
    }

    @Override // com.android.launcher3.KeyframeAnimator
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        // The keyframe and progress arguments are ignored. The two set calls together copy both
        // coordinates, and the same PointF comes back every time, so a held reference changes on
        // later calls.
        this.resultPoint.set(this.basePoint.x, 0.0F);
        this.resultPoint.set(this.resultPoint.x, this.basePoint.y);
        return this.resultPoint;
    }

    @Override // com.android.launcher3.KeyframeAnimator
    public final Object getValue() {
        return getValue((AnimationKeyframe) null, progress);
    }

    @Override // com.android.launcher3.KeyframeAnimator
    public final void setProgress(float f) {
        this.xAnimator.setProgress(f);
        this.yAnimator.setProgress(f);
        this.basePoint.set(((Float) this.xAnimator.getValue()).floatValue(),
                ((Float) this.yAnimator.getValue()).floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ValueChangeListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
