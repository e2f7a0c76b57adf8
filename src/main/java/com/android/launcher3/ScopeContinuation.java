package com.android.launcher3;

import android.content.Context;

/**
 * Each call to combine makes a fresh instance through create, so scopeResult belongs to that
 * single run.
 */
public final class ScopeContinuation extends AbstractIndexedNode implements BinaryCombiner {
    public final Context context;
    public Object scopeResult;

    public ScopeContinuation(Context context, ValueBuilder continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object resume(Object mutableSharedFlow) {
        // A failed result throws here, before any font loading begins.
        ResultKt.throwOnFailure(mutableSharedFlow);
        FontHelper.loadPrimaryTypeface(context, new MutableLambda((MutableValue)this.scopeResult, 0));
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object mutableSharedFlow, Object continuation) {
        // Binds the argument as scopeResult and resumes it at once with Unit.
        return ((ScopeContinuation)create((ValueBuilder)continuation, (MutableValue)mutableSharedFlow)).resume(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder continuation, Object mutableSharedFlow) {
        ScopeContinuation cmd = new ScopeContinuation(this.context, continuation);
        cmd.scopeResult = mutableSharedFlow;
        return cmd;
    }
}
