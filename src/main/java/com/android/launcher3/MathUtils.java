package com.android.launcher3;

import android.animation.TimeInterpolator;
import android.os.Build;

public final class MathUtils {
    /** AnimatorSet.getTotalDuration exists from API 24 on (StateTouchController's snap duration). */
    public static final boolean useTimer = Build.VERSION.SDK_INT >= 24;

    private MathUtils() {
    }

    /**
     * Maps value from [fromMin, fromMax] to [toMin, toMax], paced by the interpolator: e.g. 0.5
     * in [0, 1] to [0, 100] with a linear interpolator gives 50.
     */
    public static float interpolateRange(float value, float fromMin, float fromMax, float toMin,
            float toMax, TimeInterpolator interpolator) {
        float progress = (value - fromMin) / (fromMax - fromMin);
        return toMin + interpolator.getInterpolation(progress) * (toMax - toMin);
    }

    /** value held within [min, max] (StateTouchController's fling duration and start progress). */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
