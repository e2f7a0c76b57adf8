/*
 * Resumes a CoroutineRunner: invokeSuspend records the resumed value, flags state, and calls
 * CoroutineRunner.runCoroutine again with this object, so its fields carry progress between
 * suspensions.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public final class ChainedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Combiner combiner;
    public Object value;
    public CoroutineRunner savedRunner;
    public PendingValue pendingValue;
    public final CoroutineRunner runner;

    public ChainedContinuation(CoroutineRunner runner, Continuation baseContinuation) {
        super(baseContinuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.value = resume;
        // Sets the sign bit and keeps the lower bits; for example, a state of 2 becomes
        // 0x80000002.
        this.state = (Integer.MIN_VALUE | this.state);
        return CoroutineRunner.runCoroutine(this.runner, null, null, this);
    }
}
