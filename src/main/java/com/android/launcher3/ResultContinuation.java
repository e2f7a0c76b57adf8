package com.android.launcher3;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for the wrapper's transform, or for ThemedIconHolder.loadIcons; the
 * constructor used decides which of the two is re-entered.
 */
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStateMachineWrapper wrapper;
    public final ThemedIconHolder owner;

    public ResultContinuation(SuspendStateMachineWrapper suspendStateMachineWrapper, Continuation continuation2) {
        super(continuation2);
        this.wrapper = suspendStateMachineWrapper;
        this.owner = null;
    }

    public ResultContinuation(final ThemedIconHolder owner, final Continuation completion) {
        super(completion);
        this.wrapper = null;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit in label so the re-entered call sees a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        if (this.wrapper != null) {
            return this.wrapper.transform(null, this);
        }
        return ThemedIconHolder.loadIcons(owner, this);
    }
}
