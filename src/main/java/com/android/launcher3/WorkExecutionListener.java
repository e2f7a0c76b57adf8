/*
 * Reacts to state changes of a generational work id by queuing a StateChangeRunnable on the
 * executor, passing it the schedulers, processor and database kept from construction. The callback
 * does no work on the calling thread.
 */
package com.android.launcher3;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements StatusCallback2 {
    public final Executor executor;
    public final Processor processor;
    public final List schedulers;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(Executor executor,
                                 List schedulers,
                                 Processor processor,
                                 WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onStateChanged(WorkGenerationalId workGenerationalId, boolean z) {
        // The runnable always gets the constant 4 as its last argument, and the flag z is not
        // passed on.
        this.executor.execute(new StateChangeRunnable(this.schedulers, workGenerationalId, this.processor, this.workDatabase, 4));
    }
}
