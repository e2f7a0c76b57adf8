/*
 * Adapts a ScheduledFuture to the coroutine DisposableHandle interface, so disposing the handle
 * cancels the scheduled task.
 */
package com.android.launcher3;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }

    @Override
    public final void dispose() {
        // Passing false means a run already in progress finishes; only runs that have not started
        // are stopped.
        this.future.cancel(false);
    }
}
