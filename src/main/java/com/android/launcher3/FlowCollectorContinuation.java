package com.android.launcher3;

public final class FlowCollectorContinuation extends BaseContinuation {
    public ResultTransformer callback;
    public FlowScope sharedSource;
    public int label;
    public Object result;
    public final FlowScope scope;

    public FlowCollectorContinuation(FlowScope source, ValueBuilder continuation) {
        super(continuation);
        this.scope = source;
    }

    /**
     * Stores the result and re-enters collect with this continuation so the scope can resume from
     * label.
     */
    @Override
    public Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the scope.
        this.label |= Integer.MIN_VALUE;
        return scope.collect(null, this);
    }
}
