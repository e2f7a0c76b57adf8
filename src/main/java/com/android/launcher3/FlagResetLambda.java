/*
 * A two-argument suspend lambda that, when run, sets the shared FlagOwner's flag to true and then
 * calls its callback with null. combine builds a fresh copy through create and runs its body
 * straight away. Every copy shares the same FlagOwner.
 */
package com.android.launcher3;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FlagResetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Combiner {
    public final FlagOwner flagOwner;

    public FlagResetLambda(FlagOwner flagOwner, Continuation valueBuilder) {
        super(2, valueBuilder);
        this.flagOwner = flagOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation valueBuilder) {
        // Each coroutine start gets a new instance bound to the same owner; the value argument is
        // not kept.
        return new FlagResetLambda(this.flagOwner, valueBuilder);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        FlagResetLambda lambda = (FlagResetLambda) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Sets the owner's flag and notifies its callback.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlagOwner flagOwner = this.flagOwner;
        // The flag is set before the callback runs, so the callback already sees it as true.
        flagOwner.flag = true;
        flagOwner.callback.accept(null);
        return Unit.INSTANCE;
    }
}
