/*
 * Continuation frame for StateFlow.collectAction: the mutable fields keep its locals and state
 * label across suspensions, and invokeSuspend re-enters collectAction with this frame.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public StateFlow receiver;
    public ActionHandle handle;
    public ResultTransformer contextHolder;
    public CancellableTask continuation;

    public final StateFlow host;

    public ResumableActionContinuation(StateFlow host, Continuation completion) {
        super(completion);
        this.host = host;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit lets collectAction tell a resumption of this frame from a fresh
        // call.
        label |= Integer.MIN_VALUE;
        // Reports whatever collectAction returns, suspension or a completed result.
        return StateFlow.collectAction(this.host, null, this);
    }
}
