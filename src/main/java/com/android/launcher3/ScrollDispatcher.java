/*
 * Declares a dispatch over a total size, item sizes and positions, given a density and layout
 * direction, plus a scroll factor.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ScrollDispatcher {
    void dispatchScroll(Density density, int size, int[] sizes, LayoutDirection clockContext, int[] positions);

    float getScrollFactor();
}
