package com.android.launcher3;

import android.content.Context;

/**
 * Runs block on appContext and stores the result in state.
 */
public final class ValueSetterContinuation extends AbstractIndexedNode implements Combiner {

    public final StateHolder state;
    public final Function1 block;
    public final Context appContext;

    public ValueSetterContinuation(StateHolder state, Function1 block, Context appContext, ValueBuilder completion) {
        // Arity 2 matches the two arguments that combine takes.
        super(2, completion);
        this.state = state;
        this.block = block;
        this.appContext = appContext;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed result throws here, before block runs.
        ResultKt.throwOnFailure($result);
        Object value = this.block.invoke(this.appContext);
        this.state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object combine(Object p1, Object p2) {
        // Each call builds a fresh copy with p2 as completion and runs it at once; create ignores
        // p1.
        return ((ValueSetterContinuation) this.create((ValueBuilder) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ValueBuilder create(ValueBuilder completion, Object value) {
        return new ValueSetterContinuation(this.state, this.block, this.appContext, completion);
    }
}
