/*
 * Coroutine body run in a ProduceStateScope. When it runs, it asks PackageObserverRegistry to load
 * the primary typeface for the held context and hands over a MutableLambda built around that
 * scope.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each call to invoke makes a fresh instance through create, so scopeResult belongs to that
 * single run.
 */
public final class ScopeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Set only by create on the new instance. invokeSuspend casts it to ProduceStateScope, so any
     * other type fails there with ClassCastException.
     */
    public Object scopeResult;

    public ScopeContinuation(Context context, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object mutableSharedFlow) {
        // Rethrows if the resumed result is a failure; the Unit passed in by invoke goes straight
        // through.
        ResultKt.throwOnFailure(mutableSharedFlow);
        PackageObserverRegistry.loadPrimaryTypeface(context, new MutableLambda((ProduceStateScope)this.scopeResult, 0));
        // Completes without suspending, so invoke returns Unit directly.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object mutableSharedFlow, Object continuation) {
        return ((ScopeContinuation)create((ProduceStateScope)mutableSharedFlow, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object mutableSharedFlow, Continuation continuation) {
        ScopeContinuation cmd = new ScopeContinuation(this.context, continuation);
        cmd.scopeResult = mutableSharedFlow;
        return cmd;
    }
}
