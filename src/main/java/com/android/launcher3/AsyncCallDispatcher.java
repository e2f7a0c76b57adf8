/*
 * Hands each Request to an Executor. transform wraps the stored pool, name, consumer and tracker
 * together with the request in a TransformTask, queues it, and returns VoidResult.INSTANCE at once
 * instead of the task's outcome.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class AsyncCallDispatcher implements Transformer {
    public final Executor executor;
    public final Pool pool;
    public final String name;
    public final Action consumer;
    public final Tracker tracker;

    public AsyncCallDispatcher(Executor executor, Pool pool,
                               String name, Action consumer, Tracker tracker) {
        this.executor = executor;
        this.pool = pool;
        this.name = name;
        this.consumer = consumer;
        this.tracker = tracker;
    }

    @Override
    public final Object transform(Request request) {
        Action consumer = this.consumer;
        Tracker tracker = this.tracker;
        Pool pool = this.pool;
        String name = this.name;
        TransformTask task = new TransformTask(pool, name, consumer, tracker, request, 1);
        // Whether the task runs now or on another thread depends on the executor; transform does
        // not wait for it.
        executor.execute(task);
        return VoidResult.INSTANCE;
    }
}
