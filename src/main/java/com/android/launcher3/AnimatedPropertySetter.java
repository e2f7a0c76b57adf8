/*
 * Queues animations on a shared AnimatorSetBuilder instead of setting values directly, using one
 * duration for all of them. Each setter first reads the current value and adds an ObjectAnimator
 * only when the target differs, so a value already in place adds nothing to the builder. The
 * builder collects the animators.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

public final class AnimatedPropertySetter extends LauncherHelper {
    public final AnimatorSetBuilder builder;
    public final long duration;

    public AnimatedPropertySetter(long duration, AnimatorSetBuilder animationBuilder) {
        super(15);
        this.duration = duration;
        this.builder = animationBuilder;
    }

    @Override
    public final void setFloatProperty(Object target, Property property, float value, Interpolator interpolator) {
        // The property must yield a Float here, or the cast throws. The comparison is exact, so
        // 0.5f against 0.5000001f still animates.
        if (((Float) property.get(target)).floatValue() != value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, new float[] {value});
            animator.setDuration(this.duration).setInterpolator(interpolator);
            this.builder.play(animator);
        }
    }

    @Override
    public final void setViewAlpha(View view, float alpha, Interpolator interpolator) {
        // A null view is ignored. The view's alpha animator also gets a FadeInListener for that
        // view.
        if (view != null && view.getAlpha() != alpha) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] {alpha});
            animator.addListener(new FadeInListener(view));
            animator.setDuration(this.duration).setInterpolator(interpolator);
            this.builder.play(animator);
        }
    }

    @Override
    public final void setIntProperty(Object target, Property property, int value, Interpolator interpolator) {
        // The property must yield an Integer here. The animator is skipped when the current value
        // already equals the target.
        if (((Integer) property.get(target)).intValue() != value) {
            ObjectAnimator animator = ObjectAnimator.ofInt(target, property, new int[]{value});
            animator.setDuration(this.duration).setInterpolator(interpolator);
            this.builder.play(animator);
        }
    }
}
