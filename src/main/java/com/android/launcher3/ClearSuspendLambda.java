/*
 * Suspend block that waits a fixed number of milliseconds inside a coroutine scope and then yields
 * Unit. combine first builds a fresh copy through create, which stores the receiver in result, and
 * only then runs invokeSuspend on that copy.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class ClearSuspendLambda extends SuspendBlock implements SuspendFunction2 {
    public Object result;
    public final long delayMillis;

    /**
     * Construct a new ClearSuspendLambda
     */
    public ClearSuspendLambda(final long delayMillis, ValueBuilder continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invokeSuspend(Object object) {
        ResultChecks.throwOnFailure(object);
        // result must already hold a ScopeHolder, which create sets; calling this before create
        // fails the cast or the field read.
        CoroutineScope2 scope = ((ScopeHolder) result).scope;
        CoroutineScope2.delay(scope, scope.context, this.delayMillis, 1);
        return Unit.INSTANCE;
    }

    @Override
    public Object combine(Object receiver, Object continuation) {
        return ((ClearSuspendLambda) create((ValueBuilder) continuation, (ScopeHolder) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ValueBuilder create(ValueBuilder continuation, Object obj) {
        ClearSuspendLambda lambda = new ClearSuspendLambda(delayMillis, continuation);
        lambda.result = obj;
        return lambda;
    }

}
