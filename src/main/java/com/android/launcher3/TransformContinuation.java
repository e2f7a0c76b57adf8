package com.android.launcher3;

public final class TransformContinuation extends BaseContinuation {

    public final ScopedFlowBlock function;
    public Object result;
    public ScopedFlowBlock receiver;
    public Object savedState;
    public int label;

    public TransformContinuation(ScopedFlowBlock function, ValueBuilder continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entering transform, which reads it from this continuation
        // when it resumes.
        TransformContinuation.this.result = result;
        // The sign bit marks the call as a resumption.
        TransformContinuation.this.label |= Integer.MIN_VALUE;
        return TransformContinuation.this.function.transform(null, this);
    }
}
