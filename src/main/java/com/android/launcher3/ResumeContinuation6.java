package com.android.launcher3;

public final class ResumeContinuation6 extends BaseContinuation {
    public int labelState;
    public final SuspendStateMachineWrapper machine;
    public Object result;

    public ResumeContinuation6(SuspendStateMachineWrapper machine, ValueBuilder continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resumed before transform is re-entered with it.
        this.labelState |= Integer.MIN_VALUE;
        return this.machine.transform(null, this);
    }
}
