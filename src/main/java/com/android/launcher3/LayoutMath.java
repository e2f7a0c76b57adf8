package com.android.launcher3;

/**
 * HorizontalBias's offset step (Compose's BiasAlignment.Horizontal.align, R8-outlined): the free
 * space's half scaled by (start + bias), rounded.
 */
public final class LayoutMath {
    private LayoutMath() {
    }

    public static int scaleAndRound(int start, float bias, float halfSpace) {
        return Math.round((start + bias) * halfSpace);
    }
}
