/*
 * Interpolator whose getInterpolation returns 0 for every input; constructor arguments pass
 * straight to InterpolatorObjectWrapper.
 */
package com.android.launcher3;

public final class ZeroProgressInterpolator extends InterpolatorObjectWrapper {
    @Override
    public final float getInterpolation(int i) {
        return 0.0f;
    }

    public ZeroProgressInterpolator(int i, Object obj) {
        super(i, obj);
    }
}
