/*
 * Holds resume state for one suspending call: each resume stores the incoming result, sets the
 * sign bit of label, and re-enters SuspendHelpers.runSuspending with itself.
 */
package com.android.launcher3;

public final class IconContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public Downloader owner;
    public ProtoDelegate savedState;

    public IconContinuation(ValueBuilder nj) {
        super(nj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendHelpers.runSuspending(null, null, null, null, this);
    }
}
