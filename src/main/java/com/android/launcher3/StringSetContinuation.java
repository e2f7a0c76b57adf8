/*
 * Coroutine body that writes a fixed string into a preference item's value when it runs. invoke
 * builds a fresh copy through create, bound to the caller's continuation, and runs it at once, so
 * each invoke call performs the write.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StringSetContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BasePreferenceItem store;
    public final String value;

    public StringSetContinuation(BasePreferenceItem basePreferenceItem, String value,
            Continuation valueBuilder) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, valueBuilder);
        this.store = basePreferenceItem;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is rethrown before any write happens.
        ResultKt.throwOnFailure(object);
        ((TextSmartspaceItem) this.store).value.set(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object builder) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        StringSetContinuation stringSetContinuation = (StringSetContinuation) create(coroutineScope, (Continuation) builder);
        Unit unit = Unit.INSTANCE;
        stringSetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation valueBuilder) {
        // The copy shares the same store and value, so the write stays the same whichever
        // continuation it is bound to.
        return new StringSetContinuation(this.store, this.value, valueBuilder);
    }
}
