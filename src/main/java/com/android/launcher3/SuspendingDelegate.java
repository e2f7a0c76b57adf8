/*
 * Wraps an UpstreamFlow so it can be collected as a suspending source and reconfigured.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendingDelegate implements SharedSource, SuspendFunction, ContextualSource {
    public final UpstreamFlow delegate;

    public SuspendingDelegate(UpstreamFlow upstreamFlow) {
        this.delegate = upstreamFlow;
    }

    @Override
    public final Object emit(ResultTransformer resultTransformer, Continuation valueBuilder) {
        this.delegate.collectTo(resultTransformer, valueBuilder);
        // The suspended marker is always returned, so the caller waits for the continuation to
        // resume instead of taking a direct result.
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }

    @Override
    public final SuspendFunction mapIndexed(ContextElement contextElement, int i, BufferOverflowMode overflowMode) {
        // Builds a new source around this one through FlowOperators, passing the context element,
        // int and overflow mode as given.
        return FlowOperators.rebuild(this, contextElement, i, overflowMode);
    }
}
