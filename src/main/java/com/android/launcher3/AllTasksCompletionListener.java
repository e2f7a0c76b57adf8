/*
 * Tracks a fixed number of tasks by counting successes, failures and cancellations under one
 * shared lock, and settles the AwaitableTask once the three counts add up to totalCount. Each
 * callback bumps its counter and then calls checkCompletion while still holding the lock, so the
 * sum test never sees half-updated counts. The outcome checks are ordered: any failure wins, then
 * any cancellation, and only otherwise a null result.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener implements Consumer, SuccessListener, Canceller {
    public int cancelCount;
    public final AwaitableTask completer;
    public boolean cancelled = false;
    public int failureCount = 0;
    public int successCount = 0;
    public final Object lock = new Object();
    public final int totalCount;

    public AllTasksCompletionListener(int totalCount, AwaitableTask awaitableTask) {
        this.totalCount = totalCount;
        this.completer = awaitableTask;
    }

    /**
     * Callers must hold lock. Completion fires only when the counts sum to exactly totalCount;
     * with totalCount 3, two successes plus one cancellation call complete().
     */
    public final void checkCompletion() {
        int i = this.failureCount;
        int i2 = this.successCount;
        int i3 = this.totalCount;
        if (i2 + i + this.cancelCount == i3) {
            if (this.firstException != null) {
                // The message reports the failure count against the total, for example "1 out of 3
                // underlying tasks failed".
                this.completer.setException(new ExecutionException(this.failureCount + " out of " + i3 + " underlying tasks failed", this.firstException));
                return;
            }
            if (this.cancelled) {
                this.completer.complete();
            } else {
                this.completer.setResult(null);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    /**
     * Each onFailure overwrites this field, so it ends up holding the most recent failure's
     * exception.
     */
    public Exception firstException = null;

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.firstException = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onCancelled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }
}
