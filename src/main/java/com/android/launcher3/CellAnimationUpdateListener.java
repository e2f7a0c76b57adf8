/*
 * Feeds each frame of a cell's scale animation into the matching slot of the layout's scale array
 * and repaints only that cell's rectangle. When the shared animation state has no bitmap target,
 * it logs the frame and cancels the animator instead.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.util.Log;

public final class CellAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CellLayout cellLayout;
    public final ToggleAnimator animationState;
    public final int animationIndex;

    public CellAnimationUpdateListener(CellLayout cellLayout, ToggleAnimator animationState, int animationIndex) {
        this.cellLayout = cellLayout;
        this.animationState = animationState;
        this.animationIndex = animationIndex;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
        // With no target left to draw, the remaining frames are dropped by cancelling the
        // animator.
        if (((Bitmap) this.animationState.target) != null) {
            CellLayout cellLayout = this.cellLayout;
            cellLayout.scales[this.animationIndex] = (Float) updatedAnimation.getAnimatedValue();
            // Invalidating only cellRects[animationIndex] limits the redraw to the one cell whose
            // scale changed, so animationIndex must be valid for both arrays.
            cellLayout.invalidate(cellLayout.cellRects[this.animationIndex]);
        } else {
            Object value = updatedAnimation.getAnimatedValue();
            StringBuilder sb = new StringBuilder();
            sb.append("anim ");
            sb.append(this.animationIndex);
            sb.append(" update: ");
            sb.append(value);
            sb.append(", isStopped ");
            sb.append(this.animationState.state == 0);
            Log.d("CellLayout", sb.toString());
            updatedAnimation.cancel();
        }
    }
}
