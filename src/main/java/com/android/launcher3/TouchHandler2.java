/*
 * Touch contract with a separate intercept decision and an event handler.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public interface TouchHandler2 {
    boolean onInterceptTouch(MotionEvent ev);

    void onTouchEvent(MotionEvent ev);
}
