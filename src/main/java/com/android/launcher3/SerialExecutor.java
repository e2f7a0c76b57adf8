/*
 * Runs submitted Runnables one at a time, in queue order, on AsyncTask.THREAD_POOL_EXECUTOR.
 * execute appends to the shared deque under the instance lock and, when runningTask is null,
 * schedules a FutureTask wrapping this object's call, which drains the deque. The worker clears
 * runningTask under the same lock when it finds the deque empty, so at most one worker drains at a
 * time. shutdown stops intake and drops queued tasks; shutdownNow also interrupts the worker and
 * hands back what had not started.
 */
package com.android.launcher3;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SerialExecutor extends AbstractExecutorService implements Callable {
    public boolean shutdown;
    /**
     * The current worker; null means the next execute must schedule a new one.
     */
    public FutureTask runningTask;
    public ArrayDeque tasks = new ArrayDeque();

    /**
     * Waits only on the current worker; if that worker failed, the ExecutionException is swallowed
     * and termination is still reported as true.
     */
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        FutureTask futureTask;
        synchronized (this) {
            futureTask = this.runningTask;
        }
        if (futureTask == null) {
            return true;
        }
        // Waits outside the lock, which the worker needs to take the next task.
        try {
            futureTask.get(timeout, unit);
        } catch (TimeoutException e) {
            return false;
        } catch (ExecutionException ignored) {
        }
        return true;
    }

    /**
     * Finding the deque empty and clearing runningTask happen in one locked step, so a concurrent
     * execute either has its task polled here or sees null and starts a fresh worker.
     */
    @Override
    public final Object call() {
        while (true) {
            Runnable run;
            synchronized (this) {
                run = (Runnable) this.tasks.poll();
                if (run == null) {
                    this.runningTask = null;
                    return null;
                }
            }
            // Tasks run outside the lock so new ones can be queued meanwhile.
            run.run();
        }
    }

    /**
     * Tasks offered while a worker is active just join the deque; for example, three quick calls
     * start one worker that runs all three in order.
     */
    @Override
    public final void execute(Runnable command) {
        synchronized (this) {
            if (!this.shutdown) {
                this.tasks.offer(command);
                if (this.runningTask == null) {
                    FutureTask task = new FutureTask(this);
                    this.runningTask = task;
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
                }
            } else {
                throw new RejectedExecutionException("Task " + command.toString() + " rejected from " + toString());
            }
        }
    }

    @Override
    public final boolean isShutdown() {
        boolean z;
        synchronized (this) {
            z = this.shutdown;
        }
        return z;
    }

    @Override
    public final boolean isTerminated() {
        boolean z;
        synchronized (this) {
            z = this.shutdown && this.runningTask == null;
        }
        return z;
    }

    /**
     * Drops queued tasks but lets the running one finish; later execute calls throw
     * RejectedExecutionException.
     */
    @Override
    public final void shutdown() {
        synchronized (this) {
            int i = 3 << 1;
            this.shutdown = true;
            this.tasks.clear();
        }
    }

    /**
     * Cancels the worker with interruption and returns the tasks that had not started, copied in
     * queue order before the deque is cleared.
     */
    @Override
    public final List shutdownNow() {
        List list;
        synchronized (this) {
            this.shutdown = true;
            FutureTask futureTask = this.runningTask;
            if (futureTask != null) {
                futureTask.cancel(true);
            }
            try {
                list = new ArrayList(this.tasks);
            } finally {
                this.tasks.clear();
            }
        }
        return list;
    }
}
