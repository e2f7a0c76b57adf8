/*
 * Animation listener that, on each frame, interpolates between the start and end float arrays and
 * adds the resulting rounded rectangle to a shared path. Entries 0 to 3 give the rectangle's left,
 * top, right and bottom, and entries 4 and 5 go to the shape's buildRadii, so both arrays need at
 * least six values.
 */
package com.android.launcher3;

import android.animation.FloatArrayEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Path;

public final class RoundRectUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatArrayEvaluator evaluator;
    public final float[] endValues;
    public final Path path;
    public final RoundedRectShape shape;
    public final float[] startValues;

    public RoundRectUpdateListener(RoundedRectShape roundedRectShape, FloatArrayEvaluator floatArrayEvaluator, float[] fArr, float[] fArr2, Path path) {
        this.shape = roundedRectShape;
        this.evaluator = floatArrayEvaluator;
        this.startValues = fArr;
        this.endValues = fArr2;
        this.path = path;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RoundedRectShape roundedRectShape = this.shape;
        roundedRectShape.getClass();
        // Each entry is interpolated on its own: at fraction 0.5, a left of 0 at the start and 10
        // at the end gives 5.
        float[] evaluate = this.evaluator.evaluate(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.startValues, this.endValues);
        float f = evaluate[0];
        float f2 = evaluate[1];
        float f3 = evaluate[2];
        float f4 = evaluate[3];
        this.path.addRoundRect(f, f2, f3, f4, roundedRectShape.buildRadii(evaluate[4], evaluate[5]), Path.Direction.CW);
    }
}
