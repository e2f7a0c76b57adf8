/*
 * Continuation frame for LauncherKeyWorker.doWork: when resumed, it stores the resumed value in
 * result, sets the sign bit of label, and passes itself back into worker2.doWork, returning what
 * that call returns.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import projekt.launcher.providers.LauncherKeyWorker;

public final class WorkerContinuation extends ContinuationImpl {
    public LauncherKeyWorker sourceWorker;
    public int label;
    public Object result;
    public final LauncherKeyWorker worker2;

    public WorkerContinuation(LauncherKeyWorker launcherKeyWorker, Continuation baseContinuation) {
        super(baseContinuation);
        this.worker2 = launcherKeyWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the worker.
        this.label |= Integer.MIN_VALUE;
        return this.worker2.doWork(this);
    }
}
