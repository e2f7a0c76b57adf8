/*
 * Bundles what a background Task runner works with: an executor, a task queue, an error reporter,
 * a closable stream for sending offline results and an event queue of offline task results. The
 * constructor sets each one once, as a public final field.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackgroundTaskRunner implements Task {
    public static final Logger logger = Logger.getLogger(TaskLog.class.getName());
    public final Executor executor;
    public final TaskQueue taskQueue;
    public final ErrorReporter store;
    public final ClosableStream offlineResultSender;
    public final EventQueue offlineTaskResult;

    public BackgroundTaskRunner(Executor executor, TaskQueue taskQueue, ErrorReporter store, ClosableStream offlineResultSender, EventQueue offlineTaskResult) {
        this.executor = executor;
        this.taskQueue = taskQueue;
        this.store = store;
        this.offlineResultSender = offlineResultSender;
        this.offlineTaskResult = offlineTaskResult;
    }
}
