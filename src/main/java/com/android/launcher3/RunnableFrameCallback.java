package com.android.launcher3;

import android.view.Choreographer;

/** A frame callback that runs the given runnable when the next frame comes (FrameUtils.postFrame). */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public RunnableFrameCallback(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
