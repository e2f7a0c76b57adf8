/*
 * Contract for building a value from an easing at fraction t.
 */
package com.android.launcher3;

public interface FloatInterpolator {

    Object interpolate(SplineFloatEasing easing, float t, ValueBuilder valueBuilder);
}
