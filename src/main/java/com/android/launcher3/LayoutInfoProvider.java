package com.android.launcher3;

/**
 * Exposes a frame id, direction and snapshot of a laid-out element.
 */
public interface LayoutInfoProvider {

    long getFrameId();

    Density getLayoutDirection();

    LayoutSnapshot getSnapshot();
}
