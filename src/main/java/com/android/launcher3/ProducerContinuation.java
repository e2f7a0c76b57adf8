package com.android.launcher3;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended {@link Producer#produce} call and re-enters that call
 * when resumed.
 */
public final class ProducerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProducerContinuation(Producer producer, Continuation completion) {
        super(completion);
        this.producer = producer;
    }

    public final Producer producer;
 
    public Producer fallbackProducer;
 
    public int flags;

    public AuxHandler auxHandler;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as being resumed.
        flags |= Integer.MIN_VALUE;
        // Null first argument because produce takes its state from this continuation when
        // resuming.
        return ((Producer) producer).produce(null, this);
    }
}
