package com.android.launcher3;

public final class DeferredValueTask extends BaseContinuation {
    public final DelayHandler owner;
    public Object result;
    public int state;

    @Override
    public final Object onResult(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }

    public DeferredValueTask(DelayHandler handler, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = handler;
    }
}
