/*
 * Runs block with appContext as a coroutine step and stores the result in a Compose MutableState.
 * invoke builds a fresh instance through create and starts it at once.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValueSetterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState state;
    public final Function1 block;
    public final Context appContext;

    public ValueSetterContinuation(MutableState state, Function1 block, Context appContext, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.block = block;
        this.appContext = appContext;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows if resumed with a failure result, so block never runs on a failed resume.
        ResultKt.throwOnFailure($result);
        Object value = this.block.invoke(this.appContext);
        // Whatever block returns, null included, overwrites the state's current value.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unit is passed as a successful result, so throwOnFailure lets the body run.
        return ((ValueSetterContinuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not stored; only the captured fields and the new completion carry
        // over.
        return new ValueSetterContinuation(this.state, this.block, this.appContext, completion);
    }
}
