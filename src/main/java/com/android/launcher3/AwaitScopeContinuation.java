/*
 * Keeps the state of a suspended CompositionScopeSupport.awaitScope call; on resumption
 * invokeSuspend stores the result, flags the state and calls awaitScope again with itself.
 */
package com.android.launcher3;

public final class AwaitScopeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CompositionScope context;
    public int state;
    public Object result;

    public AwaitScopeContinuation(kotlin.coroutines.Continuation valueBuilder) {
        super(valueBuilder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed from a suspension
        this.state |= Integer.MIN_VALUE;
        return CompositionScopeSupport.awaitScope(null, this);
    }
}
