/*
 * Coroutine body that returns the receiver's key as a boxed Integer and never suspends. invoke
 * builds a fresh instance through create and runs it at once with Unit as the resumed value. Arity
 * 2 matches the two-argument Function2 form.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherKeyInterface receiver;

    public SuspendInvoke(LauncherKeyInterface launcherKeyInterface, Continuation valueBuilder) {
        super(2, valueBuilder);
        this.receiver = launcherKeyInterface;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failed Result; Unit from invoke passes through.
        ResultKt.throwOnFailure(result);
        int key = this.receiver.getKey();
        return new Integer(key);
    }

    @Override
    public final Object invoke(Object scope, Object builder) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // scope must be a CoroutineScope or the cast throws ClassCastException, even though create
        // then ignores it.
        return ((SuspendInvoke) create(coroutineScope, (Continuation) builder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation valueBuilder) {
        // The first argument is ignored; only the receiver is carried over.
        return new SuspendInvoke(this.receiver, valueBuilder);
    }
}
