/*
 * Runs a one-step coroutine body that hands a captured drawable to a callback, then passes the
 * string held in a shared mutable state, along with a captured string and null, to a writer's put,
 * and clears that state. invoke gets a fresh instance from create, which copies the five captured
 * values with the new continuation, and runs its body at once.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A one-shot task object: each call to invoke runs a new instance built from the same captured
 * values.
 */
public final class IconSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy made by create shares these same references, so the state object is read and
     * reset across runs.
     */
    public final Function1 $iconBinder;
    public final Drawable $larger;
    public final KeyValueWriter linearMain;
    public final String $noDrop;
    public final MutableState $personTopDrop$delegate;

    public IconSaveCoroutine(Function1 function1, Drawable drawable, KeyValueWriter composableLambda, String str, MutableState mutableState, Continuation continuation) {
        // Arity 2: the scope argument plus the continuation.
        super(2, continuation);
        this.$iconBinder = function1;
        this.$larger = drawable;
        this.linearMain = composableLambda;
        this.$noDrop = str;
        this.$personTopDrop$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for this call and runs its body right away.
        ((IconSaveCoroutine) create((Object) (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconSaveCoroutine(this.$iconBinder, this.$larger, this.linearMain, this.$noDrop, this.$personTopDrop$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any side effect happens.
        ResultKt.throwOnFailure(obj);
        // The callback runs before the state is checked, so it still runs when that check fails.
        this.$iconBinder.invoke(this.$larger);
        MutableState mutableState = this.$personTopDrop$delegate;
        String str = (String) mutableState.getValue();
        // Throws when the state holds null, for example on a second run after the reset below with
        // no new value set.
        Intrinsics.checkNotNull(str);
        this.linearMain.put(null, this.$noDrop, str);
        // Clears the value so the same string is not handed to put twice.
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}
