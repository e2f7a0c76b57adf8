package com.android.launcher3;

import android.view.animation.Interpolator;
import android.os.Build;

public final class MathUtils {
    /** AnimatorSet.getTotalDuration exists from API 24 on (StateTouchController's snap duration). */
    public static final boolean useTimer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private MathUtils() {
    }

    // The first commit's bodies of these two stand in LauncherUtils (interpolateBetween,
    // clampFloat); the names here are the ones CustomScrimView's and StateTouchController's lines use.
    public static float interpolateRange(float value, float fromMin, float fromMax, float toMin,
            float toMax, Interpolator interpolator) {
        return LauncherUtils.interpolateBetween(value, fromMin, fromMax, toMin, toMax, interpolator);
    }

    public static float clamp(float value, float min, float max) {
        return LauncherUtils.clampFloat(value, min, max);
    }
}
