/*
 * A thread factory that wraps each task in a DispatchRunnable3 bound to this factory. It creates
 * the thread with the platform default factory and names it from a prefix and a running count.
 */
package com.android.launcher3;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * The counter is shared across calls, so numbers stay unique per factory even when threads are
     * created concurrently. For example, prefix "Loader" gives "Loader Thread #0", then "Loader
     * Thread #1".
     */
    public final AtomicLong threadNumber = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapped = new DispatchRunnable3(this, 12, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(wrapped);
        Locale locale = Locale.ROOT;
        thread.setName(this.namePrefix + " Thread #" + this.threadNumber.getAndIncrement());
        return thread;
    }
}
