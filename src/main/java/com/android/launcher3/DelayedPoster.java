/*
 * Posts one runnable per instance on a main-looper Handler that every instance shares, created
 * lazily from the first caller's context. postDelayed cancels any earlier post first, so at most
 * one post of this runnable is pending. It records the post time in scheduledAt, which cancel
 * resets to zero.
 */
package com.android.launcher3;

import android.os.Handler;

public abstract class DelayedPoster {
    public static volatile MainHandler handler;
    public final BindWidgetTask runnable;
    public volatile long scheduledAt;
    public final ContextProvider host;

    public abstract void runTask();

    public DelayedPoster(ContextProvider provider) {
        ArgumentChecks.checkNotNullReference(provider);
        this.host = provider;
        this.runnable = new BindWidgetTask(28, this, provider, false);
    }

    public final void postDelayed(long time) {
        cancel();
        // A negative delay only cancels.
        if (time >= 0) {
            this.host.getStateHolder().getClass();
            this.scheduledAt = System.currentTimeMillis();
            if (getHandler().postDelayed(this.runnable, time)) {
                return;
            }
            this.host.getLogger().reporter.logWarning(time, "Failed to schedule delayed post. time");
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the class, so the handler is created once; the volatile field
        // makes it visible to other threads.
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new MainHandler(this.host.getContext().getMainLooper());
            }
        }
        return handler;
    }
}
