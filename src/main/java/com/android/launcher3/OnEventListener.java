/*
 * A single-method callback that receives a LogContext for each event.
 */
package com.android.launcher3;

public interface OnEventListener {
    void onEvent(LogContext context);
}
