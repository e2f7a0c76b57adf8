/*
 * Two-argument function that takes a CoroutineScope and a continuation, builds a fresh instance
 * bound to that continuation, and runs it to return the calling thread's Choreographer.
 */
package com.android.launcher3;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoreographerProvider extends AbstractIndexedNode implements Function2 {
    @Override
    public final Object getChoreographer(Object o) {
        ResultKt.throwOnFailure(o);
        // Choreographer.getInstance is per thread and throws IllegalStateException on a thread
        // without a Looper.
        Choreographer value = Choreographer.getInstance();
        return value;
    }

    @Override
    public final Object combine(Object t, Object a) {
        CoroutineScope scope = (CoroutineScope) t;
        return ((ChoreographerProvider) create((ValueBuilder) a, scope)).getChoreographer(Unit.INSTANCE);
    }

    public ChoreographerProvider(int arity, ValueBuilder completion) {
        super(arity, completion);
    }

    @Override
    public final ValueBuilder create(ValueBuilder v, Object t) {
        return new ChoreographerProvider(2, v);
    }
}
