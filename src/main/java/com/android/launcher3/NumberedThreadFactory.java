package com.android.launcher3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread of a pool with its number, counting from the given start.
 */
public final class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger next;

    public NumberedThreadFactory(int start) {
        this.next = new AtomicInteger(start);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SesameLib-" + this.next.getAndIncrement());
    }
}
