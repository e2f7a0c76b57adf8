/*
 * Resumption record for ScaleStateProducer.produce. It stores the resumed value and re-enters
 * produce with itself, so owner and callback carry locals across suspension.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ScaleStateProducer owner;
    public ScaleFlow callback;
    public final ScaleStateProducer outer;

    public SuspendContinuation5(ScaleStateProducer producer, Continuation baseContinuation) {
        super(baseContinuation);
        this.outer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower bits, which hold the resume state,
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.produce(this);
    }
}
