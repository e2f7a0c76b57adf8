package com.android.launcher3;

/**
 * Lays out scroll positions for the given sizes and reports how far content moves per scroll.
 */
public interface ScrollDispatcher {
    void dispatchScroll(Density density, int size, int[] sizes, ClockContext clockContext, int[] positions);

    float getScrollFactor();
}
