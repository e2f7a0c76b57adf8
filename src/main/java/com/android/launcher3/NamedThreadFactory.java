/*
 * Thread factory that gives every thread it makes the same fixed name and the daemon flag chosen
 * at construction, and returns each thread unstarted.
 */
package com.android.launcher3;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(final String name, final boolean daemon) {
        threadName = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable task) {
        final String name = threadName;
        // Throws before any thread exists if the factory was built with a null name.
        Intrinsics.checkNotNullParameter(name, "$name");
        final Thread thread = new Thread(task, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
