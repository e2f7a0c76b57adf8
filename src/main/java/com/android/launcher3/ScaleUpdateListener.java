package com.android.launcher3;

import android.animation.ValueAnimator;

/**
 * Moves a DragSession's scale and alpha factor from their start values to the targets as its 0..1
 * scale animator runs, and redraws it.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragSession session;
    public final float targetScale;
    public final float startScale;
    public final float targetAlpha;
    public final float startAlpha;

    public ScaleUpdateListener(DragSession session, float targetScale, float startScale, float targetAlpha, float startAlpha) {
        this.session = session;
        this.targetScale = targetScale;
        this.startScale = startScale;
        this.targetAlpha = targetAlpha;
        this.startAlpha = startAlpha;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        session.scale = progress * targetScale + (1 - progress) * startScale;
        session.alphaFactor = progress * targetAlpha + (1 - progress) * startAlpha;
        session.invalidateViews();
    }
}
