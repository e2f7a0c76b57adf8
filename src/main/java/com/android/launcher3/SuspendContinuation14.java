package com.android.launcher3;

public final class SuspendContinuation14 extends BaseContinuation {
    public final SuspendFunctionHost functionHost;
    public ResultHolder resultHolder;
    public int label;
    public Object result;

    public SuspendContinuation14(SuspendFunctionHost functionHost, BaseContinuation continuation) {
        super(continuation);
        this.functionHost = functionHost;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // The top bit marks a resumed call, so the host continues from its saved state.
        label |= 0x80000000;
        return functionHost.invoke(null, 0.0f, null, this);
    }
}
