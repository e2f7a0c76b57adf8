/*
 * Holds the state for detecting double taps: the gesture listener, the last tap time, a tap count
 * and a pending flag, with no logic here.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;

public final class DoubleTapDetector {
    /**
     * The system double-tap timeout plus 100 ms, read once when the class loads.
     */
    public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() + 100;
    public final GestureController listener;
    public long lastTapTime;
    public byte tapCount;
    public boolean tapPending;

    public DoubleTapDetector(GestureController gestureController) {
        this.listener = gestureController;
    }
}
