package com.android.launcher3;

import java.util.concurrent.ThreadFactory;

public final class MaxPriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public MaxPriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // Every thread gets the same name, so names do not
        // tell threads apart.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
