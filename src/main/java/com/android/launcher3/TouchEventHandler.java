/*
 * Two touch callbacks, each taking a MotionEvent and returning a boolean.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public interface TouchEventHandler {
  boolean shouldIntercept(MotionEvent event);

  boolean handleTouch(MotionEvent event);
}
