package com.android.launcher3;

import android.animation.TimeInterpolator;

public final class MathUtils {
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
}
