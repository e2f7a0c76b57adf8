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
        // Priority 10 is Thread.MAX_PRIORITY; every thread gets the same name, so names do not
        // tell threads apart.
        thread.setPriority(10);
        return thread;
    }
}
