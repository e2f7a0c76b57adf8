package com.android.launcher3;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for the wrapper's transform, or, when made without a wrapper, for
 * BaseState.suspendStep.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;
    public ValueFunction function;
    public SpringState owner;
    public ValueHolder6 handler;
    public Extent delegate;

    public ResumeContinuation(SuspendStateMachineWrapper wrapper, Continuation $completion) {
        super($completion);
        this.wrapper = wrapper;
    }

    public ResumeContinuation(Continuation builder) {
        super(builder);
        this.wrapper = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this call as resuming, so the re-entered call continues from
        // the saved label instead of starting over.
        label |= 0x80000000;
        if (this.wrapper == null) {
            return BaseState.suspendStep(null, null, 0L, null, this);
        }
        return this.wrapper.transform(null, this);
    }
}
