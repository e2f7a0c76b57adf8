package com.android.launcher3;

public final class ResumeContinuation extends BaseContinuation {
    public ValueFunction function;
    public SpringState owner;
    public ValueHolder6 handler;
    public Extent delegate;
    public Object result;
    public int label;

    /**
     * The result is stored before the label is flagged, so the re-entered step can read it.
     */
    @Override
    public final Object resume(Object o) {
        this.result = o;
        // The sign bit marks the continuation as resumed before re-entering the step.
        this.label |= Integer.MIN_VALUE;
        return BaseState.suspendStep(null, null, 0L, null, this);
    }

    public ResumeContinuation(ValueBuilder builder) {
        super(builder);
    }
}
