package com.android.launcher3;

/**
 * Resumable state for PreferenceItems.runSuspend, which is re-entered from resumeWith.
 */
public final class ResumableState extends BaseContinuation {

    public ValueHolder6 holder;
    public Snapshot snapshot;
    public Object result;
    public int label;

    public ResumableState(ValueBuilder completion) {
        super(completion);
    }

    @Override
    public final Object resumeWith(Object value) {
        this.result = value;
        // Setting the sign bit marks the label as resumed, so runSuspend can tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return PreferenceItems.runSuspend(null, this);
    }
}
