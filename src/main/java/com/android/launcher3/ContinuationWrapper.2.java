package com.android.launcher3;

public final class ContinuationWrapper extends BaseContinuation {
    public final SuspendStateMachine2 delegate;
    public int label;
    public SuspendStateMachine2 source;
    public Object result;
    public Object value;

    public ContinuationWrapper(SuspendStateMachine2 suspendStateMachine2, ValueBuilder continuation) {
        super(continuation);
        this.delegate = suspendStateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, and then control goes back to
        // the delegate's transform.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.transform(null, this);
    }
}
