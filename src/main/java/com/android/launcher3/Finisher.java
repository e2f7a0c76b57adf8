package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base of the error filters; its updater records the thread that waits on a ThreadWaiterNode.
 */
public abstract class Finisher {
    public static final AtomicReferenceFieldUpdater updater =
            AtomicReferenceFieldUpdater.newUpdater(ThreadWaiterNode.class, Thread.class, "waitingThread");

    public abstract boolean handleError(Throwable e);
}
