package com.android.launcher3;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;

    public ResultContinuation(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation2 continuation2) {
        super(continuation2);
        this.wrapper = suspendStateMachineWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit in label so transform sees a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.transform(null, this);
    }
}
