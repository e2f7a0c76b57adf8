/*
 * Wraps a scheduled task from a FutureScheduler so that delay and ordering queries go to that
 * task's future, and so that cancelling this wrapper cancels the delegate with an interrupt flag
 * taken from the inherited state.
 */
package com.android.launcher3;

public final class ScheduledFutureWrapper extends com.android.launcher3.DelegatingFuture implements java.util.concurrent.ScheduledFuture {


    public final java.util.concurrent.ScheduledFuture delegate;

    public ScheduledFutureWrapper(com.android.launcher3.FutureScheduler scheduler) {
        // The task built here is given this wrapper itself.
        this.delegate = scheduler.schedule(new com.android.launcher3.ProtoWriter(25, this));
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering follows the delegate's delay; other must be a Delayed, or the cast throws
        // ClassCastException.
        return this.delegate.compareTo((java.util.concurrent.Delayed) other);
    }

    @Override
    public final void cancelDelegate() {
        boolean interrupt;
        java.util.concurrent.Future future = this.delegate;
        Object state = this.value;
        // Only a CancelFlagHolder state supplies interruptIfRunning; any other state cancels
        // without interrupting.
        if (state instanceof com.android.launcher3.CancelFlagHolder) {
            boolean interruptIfRunning = ((com.android.launcher3.CancelFlagHolder)state).interruptIfRunning;
            interrupt = interruptIfRunning;
        } else {
            interrupt = false;
        }
        future.cancel(interrupt);
    }

    @Override
    public final long getDelay(java.util.concurrent.TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
