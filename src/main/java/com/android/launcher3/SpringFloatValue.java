package com.android.launcher3;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * An offset that follows a target on a spring, within [-range, range] (Launcher3's
 * DragView.SpringFloatValue): the drag view moves the layers of an adaptive icon by it as the icon
 * is dragged, and redraws as the value changes.
 */
public final class SpringFloatValue {
    private static final FloatPropertyCompat<SpringFloatValue> VALUE =
            new FloatPropertyCompat<SpringFloatValue>("value") {
                @Override
                public float getValue(SpringFloatValue object) {
                    return object.value;
                }

                @Override
                public void setValue(SpringFloatValue object, float value) {
                    object.value = value;
                    object.view.invalidate();
                }
            };

    public final View view;
    public final SpringAnimation spring;
    public final float range;
    public float value;

    public SpringFloatValue(View view, float range) {
        this.view = view;
        this.range = range;
        this.spring = new SpringAnimation(this, VALUE, 0)
                .setMinValue(-range).setMaxValue(range)
                .setSpring(new SpringForce(0).setDampingRatio(1f).setStiffness(4000));
    }

    /** Springs the value toward the given position. */
    public void animateToPos(float value) {
        // The target is kept inside the range so the spring can settle on it.
        spring.animateToFinalPosition(LauncherUtils.clampFloat(value, -range, range));
    }
}
