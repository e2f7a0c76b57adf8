package com.android.launcher3;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;

    public ResumeContinuation(SuspendStateMachineWrapper wrapper, ValueBuilder $completion) {
        this.wrapper = wrapper;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this call as resuming, so transform continues from the saved
        // label instead of starting over.
        label |= 0x80000000;
        return this.wrapper.transform(null, this);
    }
}
