/*
 * Moves a view between two positions while a value animator runs. It blends the start and end
 * coordinates by the animated value, writes them into the cell layout params and requests layout
 * so the new position applies.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.view.View;

public final class IconAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int endX;
    public final int endY;
    public final CellLayout.LayoutParams layoutParams;
    public final int startX;
    public final int startY;
    public final View view;

    public IconAnimationUpdater(CellLayout.LayoutParams layoutParams, int startX, int endX, int startY, int endY, View view) {
        this.layoutParams = layoutParams;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float animatedFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - animatedFraction;
        // Example: start 0, end 100 and fraction 0.25 give 0 * 0.75 + 100 * 0.25 = 25; the int
        // cast truncates toward zero.
        int mX = (int) ((((float) this.startX) * f) + (((float) this.endX) * animatedFraction));
        int mY = (int) ((((float) this.startY) * f) + (animatedFraction * ((float) this.endY)));
        this.layoutParams.x = mX;
        this.layoutParams.y = mY;
        this.view.requestLayout();
    }
}
