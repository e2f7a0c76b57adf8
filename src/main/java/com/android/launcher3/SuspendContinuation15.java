package com.android.launcher3;

public final class SuspendContinuation15 extends BaseContinuation {

    public int label;
    public AbstractRow row;
    public DriverCoroutine driverCoroutine;
    public SuspendOwner owner;
    public final DriverCoroutine target;
    public Object result;

    public SuspendContinuation15(DriverCoroutine driverCoroutine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.target = driverCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.run(this);
    }
}
