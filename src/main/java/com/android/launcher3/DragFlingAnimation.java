/*
 * Animates a flung drag view so that it lands on a button drop target and fades out as it goes.
 * run must come first: it measures the view, solves the motion along the faster axis and sets the
 * other axis's acceleration so the view centre ends at the target centre. It then starts a
 * drag-layer animation that lasts duration plus 300 ms. onAnimationUpdate applies x = x0 + v·t +
 * a·t²/2 to each axis from fields that run filled in.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.android.launcher3.dragndrop.DragLayer;

public final class DragFlingAnimation implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public float accelerationX;
    public float accelerationY;
    public Rect dragBounds;
    /**
     * Share of the full animation taken by the fling motion. The rest of the animation holds the
     * view at its final place.
     */
    public float durationFraction;
    public final ButtonDropTarget dropTarget;
    public final Launcher dragObject;
    public final RevealAnimator dragInfo;
    public int duration;
    public final DragLayer dragLayer;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator(0.75F);
    public Rect targetRect;
    public final float velocityX;
    public final float velocityY;

    public DragFlingAnimation(RevealAnimator dragInfo, PointF velocity, ButtonDropTarget target,
                              Launcher dragObject) {
        this.dropTarget = target;
        this.dragObject = dragObject;
        this.dragInfo = dragInfo;
        // The velocity is divided by 1000 so that it matches the millisecond time used for
        // duration.
        this.velocityX = velocity.x / 1000;
        this.velocityY = velocity.y / 1000;
        this.dragLayer = dragObject.dragLayer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float f = 1.0F;
        float amount;
        // Once the fling share has passed, amount stays at 1. The view then stays at its end point
        // with alpha 0 for the extra time. Example: duration 600 gives durationFraction 600/900 ≈
        // 0.667, and an animated fraction of 0.333 maps to amount 0.5, so t = 300.
        if (animation.getAnimatedFraction() > this.durationFraction) {
            amount = 1.0F;
        } else {
            amount = animation.getAnimatedFraction() / this.durationFraction;
        }

        final DragView dragViewCastDown = dragLayer.dragView;
        float fractionalDuration = amount * (float) duration;
        dragViewCastDown.setTranslationX(dragBounds.left + velocityX * fractionalDuration
                + accelerationX * fractionalDuration * fractionalDuration / 2.0F);
        dragViewCastDown.setTranslationY(dragBounds.top + velocityY * fractionalDuration
                + accelerationY * fractionalDuration * fractionalDuration / 2.0F);
        // Alpha falls from 1 to 0 over the fling, fastest at the start because of the decelerate
        // curve.
        dragViewCastDown.setAlpha(f - interpolator.getInterpolation(amount));
    }

    @Override
    public final void run() {
        targetRect = dropTarget.getDropTargetBounds(dragInfo);
        dragBounds = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(dragInfo.view, dragBounds);
        // Adjust dragBounds to compensate for the view's scale
        float scaleDiffWidth = (dragInfo.view.getScaleX() - 1) * dragInfo.view.getMeasuredWidth() / 2;
        float scaleDiffHeight = (dragInfo.view.getScaleX() - 1) * dragInfo.view.getMeasuredHeight() / 2;
        // Each edge moves inward by half the size change. For example, scale 1.2 and width 100
        // give 10, so the rect narrows by 10 on each side.
        dragBounds.left += scaleDiffWidth;
        dragBounds.right -= scaleDiffWidth;
        dragBounds.top += scaleDiffHeight;
        dragBounds.bottom -= scaleDiffHeight;
        float amount;
        // The axis with the larger speed sets the timing, and the other axis is fitted to it.
        if (Math.abs(velocityY) > Math.abs(velocityX)) {
            amount = 0.0F;
            // Discriminant for (a/2)t² + v·t + bottom = 0 with a = 0.5, that is, the time for the
            // view to move up by its bottom edge.
            float vy2 = velocityY * velocityY + 2.0F * 0.5F * (float) (-dragBounds.bottom);
            if (vy2 >= 0.0F) {
                accelerationY = 0.5F;
                amount = vy2;
            } else {
                // With no real root, the acceleration is chosen so the discriminant is zero.
                // Example: vy = -2, bottom = 1000 gives a = 4/2000 = 0.002 and t = 2/0.002 = 1000.
                accelerationY = velocityY * velocityY / (2.0F * (float) dragBounds.bottom);
            }
            double timeInSeconds =
                    (-velocityY - Math.sqrt(amount)) / accelerationY;
            // Solves dx = v·t + a·t²/2 for a, so the centre of the drag rect reaches the centre of
            // the target rect at time t.
            accelerationX = (float)
                    (2.0D * (-dragBounds.exactCenterX()
                            + targetRect.exactCenterX() - velocityX * timeInSeconds)
                            / (timeInSeconds * timeInSeconds));
            duration = (int) Math.round(timeInSeconds);
        } else {
            amount = 0.0F;
            float vx2 = velocityX * velocityX + 2.0F * 0.5F * (float) (-dragBounds.right);
            if (vx2 >= 0.0F) {
                accelerationX = 0.5F;
                amount = vx2;
            } else {
                accelerationX = velocityX * velocityX / (2.0F * (float) dragBounds.right);
            }
            double timeInSeconds =
                    (-velocityX - Math.sqrt(amount)) / accelerationX;
            accelerationY = (float)
                    (2.0D * (-dragBounds.exactCenterY()
                            + targetRect.exactCenterY() - velocityY * timeInSeconds)
                            / (timeInSeconds * timeInSeconds));
            this.duration = (int) Math.round(timeInSeconds);
        }

        // The fixed 300 ms tail is added to the fling time to give the full animation length.
        durationFraction = (float) this.duration / (float) (this.duration + 300);
        dragInfo.view.setColor(0);
        int fullDuration = this.duration + 300;
        TimedInterpolator interpolator = new TimedInterpolator(
                AnimationUtils.currentAnimationTimeMillis(), fullDuration);
        DispatchingRunnable dispatchingRunnable =
                new DispatchingRunnable(14, this);
        DragView view = dragInfo.view;
        // This object is passed as the update listener, so each frame runs onAnimationUpdate
        // above.
        dragLayer.animateView(view, this, fullDuration, interpolator,
                dispatchingRunnable, 0, null);
    }
}
