package com.android.launcher3;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The launcher's animation curves.
 */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    /** Standard motion: speeds up, then settles. */
    public static final PathInterpolator DEFAULT = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final PathInterpolator EASE_IN = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final PathInterpolator EASE_OUT = new PathInterpolator(0f, 0f, 0.2f, 1f);
    /** For alpha that falls away quickly once it starts. */
    public static final PathInterpolator FADE = EASE_IN;

    /** Settling after a fast fling: quintic ease-out. */
    public static final Interpolator FAST = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    /** Settling after a slow drag: cubic ease-out. */
    public static final Interpolator SLOW = t -> {
        t -= 1.0f;
        return t * t * t + 1.0f;
    };

    private Interpolators() {
    }

    /**
     * Runs interpolator only between the fractions from and to: 0 before from, 1 after to.
     */
    public static Interpolator segmented(float from, float to, TimeInterpolator interpolator) {
        return t -> {
            if (t < from) {
                return 0f;
            }
            if (t > to) {
                return 1f;
            }
            return interpolator.getInterpolation((t - from) / (to - from));
        };
    }
}
