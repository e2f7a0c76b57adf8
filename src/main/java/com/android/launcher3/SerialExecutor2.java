/*
 * Runs submitted commands one at a time on an underlying executor, in submission order. Each
 * command is wrapped in a task object and queued in mTasks, and mActive holds the wrapper last
 * handed to the executor. A new submission starts the queue through runNext only when mActive is
 * null; after that, only a later runNext call moves on to the next wrapper. mModeHint, fixed by
 * the constructor that ran, selects both the wrapper class and the executor type the queued task
 * is cast to.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    /**
     * Null means idle: nothing has been handed out, or the last runNext found the queue empty.
     */
    public Runnable mActive;
    public final Executor mExecutor;
    public final int mModeHint;
    public final ArrayDeque<Runnable> mTasks;
    /**
     * Guards mTasks and mActive; execute takes it before queuing and before deciding whether to
     * start.
     */
    public final Object mLock;

    public SerialExecutor2(SerialTaskExecutor serialTaskExecutor) {
        this.mModeHint = 0;
        this.mLock = new Object();
        this.mTasks = new ArrayDeque<>();
        this.mExecutor = serialTaskExecutor;
    }

    public SerialExecutor2(ExecutorService executorService) {
        this.mModeHint = 1;
        this.mExecutor = executorService;
        this.mTasks = new ArrayDeque<>();
        this.mLock = new Object();
    }

    public SerialExecutor2(Executor executor) {
        Intrinsics2.checkNotNullParameter(executor, "executor");
        this.mModeHint = 2;
        this.mExecutor = executor;
        this.mTasks = new ArrayDeque<>();
        this.mLock = new Object();
    }

    /**
     * Used by mode 0, where the executor was given as a SerialTaskExecutor.
     */
    private final void scheduleNext() {
        synchronized (this.mLock) {
            Runnable runnablePoll = this.mTasks.poll();
            this.mActive = runnablePoll;
            if (runnablePoll != null) {
                ((SerialTaskExecutor) this.mExecutor).execute(runnablePoll);
            }
        }
    }

    public final void runNext() {
        switch (this.mModeHint) {
            case 0:
                scheduleNext();
                break;
            // This branch takes no lock of its own; when reached from execute, the caller already
            // holds mLock.
            case 1:
                Runnable runnablePoll = this.mTasks.poll();
                this.mActive = runnablePoll;
                if (runnablePoll != null) {
                    ((ExecutorService) this.mExecutor).execute(runnablePoll);
                }
                break;
            default:
                synchronized (this.mLock) {
                    Runnable runnablePoll2 = this.mTasks.poll();
                    this.mActive = runnablePoll2;
                    if (runnablePoll2 != null) {
                        this.mExecutor.execute(runnablePoll2);
                    }
                }
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable command) {
        switch (this.mModeHint) {
            case 0:
                synchronized (this.mLock) {
                    this.mTasks.add(new ChainedTask(this, 3, command));
                    // While another task is active, the new one only waits in the queue.
                    if (this.mActive == null) {
                        runNext();
                    }
                }
                break;
            case 1:
                synchronized (this.mLock) {
                    this.mTasks.add(new PostTask(this, 21, command));
                    if (this.mActive == null) {
                        runNext();
                    }
                }
                break;
            default:
                Intrinsics2.checkNotNullParameter(command, "command");
                synchronized (this.mLock) {
                    ArrayDeque<Runnable> arrayDeque2 = this.mTasks;
                    arrayDeque2.offer(new ExecutorTask(command, 1, this));
                    if (this.mActive == null) {
                        runNext();
                    }
                }
                break;
        }
    }

    /**
     * Counts only tasks still queued; a task already polled into mActive is not included, so one
     * running task with nothing behind it gives false.
     */
    public boolean hasPendingTasks() {
        boolean z;
        synchronized (this.mLock) {
            z = !this.mTasks.isEmpty();
        }
        return z;
    }
}
