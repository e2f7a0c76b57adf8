/*
 * Coroutine lambda that stores its string under PreferenceKeys.KEY on the FlowValue receiver it is
 * invoked with.
 */
package com.android.launcher3;

public final class PutPreferenceContinuation extends SuspendLambda implements ValueBuilder {
    public Object L$0;
    public final String $value;

    public PutPreferenceContinuation(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PutPreferenceContinuation putPreferenceContinuation = new PutPreferenceContinuation(this.$value, continuation);
        // The receiver is kept in L$0 so invokeSuspend can reach it.
        putPreferenceContinuation.L$0 = obj;
        return putPreferenceContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create takes the continuation first, so invoke swaps its arguments: obj is the receiver
        // and obj2 the continuation.
        return ((PutPreferenceContinuation) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((FlowValue) this.L$0).set(PreferenceKeys.KEY, this.$value);
        return Unit.INSTANCE;
    }
}
