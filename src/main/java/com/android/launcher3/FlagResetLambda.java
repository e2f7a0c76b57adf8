package com.android.launcher3;

public final class FlagResetLambda extends AbstractIndexedNode implements Combiner {
    public final FlagOwner flagOwner;

    public FlagResetLambda(FlagOwner flagOwner, ValueBuilder valueBuilder) {
        this.flagOwner = flagOwner;
        super(2, valueBuilder);
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object value) {
        return new FlagResetLambda(this.flagOwner, valueBuilder);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        FlagResetLambda lambda = (FlagResetLambda) create((ValueBuilder) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Sets the owner's flag and notifies its callback.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlagOwner flagOwner = this.flagOwner;
        flagOwner.flag = true;
        flagOwner.callback.accept(null);
        return Unit.INSTANCE;
    }
}
