package com.android.launcher3;

public final class FlagUpdateContinuation extends AbstractIndexedNode implements Function2 {
    public final FlagHolder flagHolder;

    public FlagUpdateContinuation(FlagHolder flagHolder, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.flagHolder = flagHolder;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object obj) {
        return new FlagUpdateContinuation(this.flagHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagUpdateContinuation continuation = (FlagUpdateContinuation) create((ValueBuilder) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlagHolder flagHolder = this.flagHolder;
        flagHolder.updated = true;
        int ignored = 0 ^ 0;
        flagHolder.dispatch.dispatch(null);
        return Unit.INSTANCE;
    }
}
