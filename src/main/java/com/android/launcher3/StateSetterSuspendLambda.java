/*
 * Coroutine body that stores a fixed integer as the value of a state holder. invoke builds a fresh
 * copy through create, bound to the given continuation, and runs it at once with Unit, so the
 * stored fields pass unchanged to each run.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StateSetterSuspendLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BasePreferenceItem state;
    public final int value;

    public StateSetterSuspendLambda(BasePreferenceItem basePreferenceItem, int i, Continuation completion) {
        super(2, completion);
        this.state = basePreferenceItem;
        this.value = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the write. The cast that follows requires state to be
        // a SpacingSpec, or it throws ClassCastException.
        ResultKt.throwOnFailure(obj);
        ((SpacingSpec) this.state).value.set(new Integer(this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ((StateSetterSuspendLambda) create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg1, Continuation completion) {
        // The scope argument is ignored; only state, value and the new continuation are carried
        // over.
        return new StateSetterSuspendLambda(this.state, this.value, completion);
    }
}
