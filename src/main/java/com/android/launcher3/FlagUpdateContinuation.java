/*
 * Runs as a coroutine block that sets the shared flag on its FlagOwner and then calls the owner's
 * callback with null. create makes a fresh copy bound to the given completion, and invoke runs
 * that copy straight away.
 */
package com.android.launcher3;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FlagUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FlagOwner flagHolder;

    public FlagUpdateContinuation(FlagOwner flagHolder, Continuation valueBuilder) {
        super(2, valueBuilder);
        this.flagHolder = flagHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FlagUpdateContinuation(this.flagHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagUpdateContinuation continuation = (FlagUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy's own return value is dropped, and invoke returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the flag changes.
        ResultKt.throwOnFailure(result);
        FlagOwner flagHolder = this.flagHolder;
        // The flag is set before the callback runs, so the callback already sees it as true.
        flagHolder.flag = true;
        int ignored = 0 ^ 0;
        flagHolder.callback.accept(null);
        return Unit.INSTANCE;
    }
}
