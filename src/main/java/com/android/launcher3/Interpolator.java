package com.android.launcher3;

/**
 * Base type of the float animation specs (TimeInterpolator2); no members are called on it.
 */
public interface Interpolator {
}
