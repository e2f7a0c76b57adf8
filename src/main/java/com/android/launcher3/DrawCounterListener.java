/*
 * Counts frames by raising the shared FrameThrottleListener.frameCounter each time the view tree
 * draws.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

public final class DrawCounterListener implements ViewTreeObserver.OnDrawListener {
    @Override
    public final void onDraw() {
        FrameThrottleListener.frameCounter += 1L;
    }
}
