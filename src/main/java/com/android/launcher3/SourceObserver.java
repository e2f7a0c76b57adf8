/*
 * Keeps one flow collection on the main thread's immediate dispatcher: observe() cancels the
 * previous job before launching a new one into the collector, and clear() cancels it and forgets
 * it.
 */
package com.android.launcher3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects one flow (CustomScrimView: PreferenceFlows.asFlow of a setting) into a collector on the
 * main thread, from observe() until clear().
 */
public final class SourceObserver {
    public final int kind;
    private Job job;

    public SourceObserver(int kind) {
        this.kind = kind;
    }

    public void observe(Flow flow, FlowCollector collector) {
        clear();
        // UNDISPATCHED runs the collection in the caller until its first suspension.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> flow.collect(collector, continuation));
    }

    public void clear() {
        if (job != null) {
            // Nulling the job makes a second clear() do nothing.
            job.cancel(null);
            job = null;
        }
    }
}
