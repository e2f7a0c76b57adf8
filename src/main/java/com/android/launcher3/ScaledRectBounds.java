/*
 * Round-rect outline provider that passes its two radii and two rects unchanged to the superclass.
 */
package com.android.launcher3;

import android.graphics.Rect;

public final class ScaledRectBounds extends RoundRectOutlineProvider {
    public ScaledRectBounds(float startRadius, float endRadius, Rect startBounds, Rect outlineRect) {
        super(startRadius, endRadius, startBounds, outlineRect);
    }
}
