/*
 * Waits for a looper's queue to go idle and then wakes one thread blocked on the shared IdleLock.
 * With BuildFlags.useIdleHandler set, it registers itself directly. Otherwise it hands itself to a
 * LooperExecutor, and run registers it on the calling thread's queue.
 */
package com.android.launcher3;

import android.os.Looper;
import android.os.MessageQueue;

public final class IdleNotifier implements MessageQueue.IdleHandler, Runnable {
    public boolean idle;
    public final IdleLock lock;

    @Override
    public final void run() {
        // Looper.myQueue is the queue of whichever thread calls run.
        Looper.myQueue().addIdleHandler(this);
    }

    @Override
    public final boolean queueIdle() {
        synchronized (this.lock) {
            this.idle = false;
            this.lock.notify();
            // Returning false removes the handler, so it fires at most once.
            return false;
        }
    }

    public IdleNotifier(IdleLock lock, Looper looper) {
        this.lock = lock;
        this.idle = true;
        if (BuildFlags.useIdleHandler) {
            ApiCompatKt.getMessageQueue(looper).addIdleHandler(this);
        } else {
            new LooperExecutor(looper).execute(this);
        }
    }
}
