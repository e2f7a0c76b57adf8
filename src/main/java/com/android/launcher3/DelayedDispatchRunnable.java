/*
 * Runnable that, when run, marks its completion pending on the scheduler, then finishes that
 * scheduler's wait with the stored timeout and flag, and finally hands the fallback to the
 * scheduler.
 */
package com.android.launcher3;

public final class DelayedDispatchRunnable implements Runnable {

    public final boolean flag;
    public final Completion fallback;
    public final Completion onComplete;
    public final Scheduler scheduler;
    public final long startTime;
    public final long timeout;

    public DelayedDispatchRunnable(Scheduler scheduler, Completion onComplete, long startTime, long timeout, boolean flag, Completion fallback) {
        this.onComplete = onComplete;
        this.startTime = startTime;
        this.timeout = timeout;
        this.flag = flag;
        this.fallback = fallback;
        this.scheduler = scheduler;
    }
    @Override
    public final void run() {
        Completion onComplete = this.onComplete;
        Scheduler scheduler = this.scheduler;
        scheduler.markPending(onComplete);
        SingletonSupplier.ensureInitialized();
        // The scheduler's pending state is cleared, stamped with startTime, only when the holder's
        // state does not report PENDING.
        if (!((StateHolder) scheduler.holder).state.isPending(null, WaitFlag.PENDING)) {
            scheduler.setPending(false, startTime);
        }
        Scheduler.finishWait(this.scheduler, onComplete, timeout, true, flag);
        // Runs after finishWait, so the fallback is notified last.
        Scheduler.notifyFallback(scheduler, onComplete, fallback);
    }
}
