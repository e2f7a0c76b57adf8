package com.android.launcher3;

public final class ContinuationImpl2 extends BaseContinuation {

    public int label;
    public Object result;
    public final SuspendFunctionHost owner;

    public ContinuationImpl2(SuspendFunctionHost suspendFunctionHost, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendFunctionHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionHost.suspendCall(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
