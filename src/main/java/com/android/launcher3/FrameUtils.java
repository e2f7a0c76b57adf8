/*
 * Posts a runnable, wrapped in RunnableFrameCallback, as a next-frame callback on the calling
 * thread's Choreographer.
 */
package com.android.launcher3;

import android.view.Choreographer;

public abstract class FrameUtils {
    public static void postFrame(Runnable r) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(r, 0));
    }
}
