/*
 * Fade that gives the full value 1 to the selected tab index and 0 to every other index.
 */
package com.android.launcher3;

import android.view.animation.AccelerateInterpolator;

public final class SingleIndexFade extends FadeObjectWrapper {
    public final int selectedIndex;

    public SingleIndexFade(AccelerateInterpolator interpolator, int selectedIndex) {
        super(4, interpolator);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public float getValueAt(int tabIndex) {
        // For example, with selectedIndex 2, getValueAt(2) returns 1 and getValueAt(3) returns 0.
        return tabIndex == selectedIndex ? 1f : 0f;
    }
}
