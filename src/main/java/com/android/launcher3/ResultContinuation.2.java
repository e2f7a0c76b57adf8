package com.android.launcher3;

public final class ResultContinuation extends BaseContinuation {
    public final ThemedIconHolder owner;
    public Object result;
    public int label;

    public ResultContinuation(final ThemedIconHolder owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering loadIcons with this continuation, so the
        // resumed call can tell it from a first call.
        this.label |= Integer.MIN_VALUE;
        return ThemedIconHolder.loadIcons(owner, this);
    }
}
