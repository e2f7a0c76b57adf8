/*
 * A coroutine body that writes a fixed string into a list preference. invoke makes a fresh copy
 * through create with the given continuation and runs its invokeSuspend. invokeSuspend rethrows a
 * failed result and otherwise sets value on the item's pref. The item must be a ListPreferenceItem
 * at run time, or the cast throws ClassCastException.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePreferenceItem item;
    public final String value;

    public SetStateValueContinuation(BasePreferenceItem preferenceItem, String str, Continuation valueBuilder) {
        // Arity 2 matches the two arguments of Function2, a scope and a continuation.
        super(2, valueBuilder);
        this.item = preferenceItem;
        this.value = str;
    }

    @Override // com.android.launcher3.AbstractIndexedNode
    public final Object invokeSuspend(Object obj) {
        // If obj holds a failure result, its exception is thrown here and the preference is left
        // unchanged.
        ResultKt.throwOnFailure(obj);
        ((ListPreferenceItem) this.item).pref.set(this.value);
        return Unit.INSTANCE;
    }

    @Override // com.android.launcher3.Combiner
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope for the cast, though create passes it on to nothing.
        return ((SetStateValueContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // com.android.launcher3.AbstractIndexedNode
    public final Continuation create(Object obj, Continuation valueBuilder) {
        // Each copy carries the same item and value; only the continuation differs.
        return new SetStateValueContinuation(this.item, this.value, valueBuilder);
    }
}
