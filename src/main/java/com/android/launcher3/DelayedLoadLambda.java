package com.android.launcher3;

public final class DelayedLoadLambda extends ContinuationImpl implements Function2 {

    public final LaunchDao source;

    public final long timeMillis;

    public DelayedLoadLambda(LaunchDao source, long timeMillis, ValueBuilder completion) {
        super(2, completion);
        this.source = source;
        this.timeMillis = timeMillis;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any load starts.
        ResultKt.throwOnFailure(result);
        return source.load(timeMillis);
    }

    @Override
    public final Object combine(Object o, Object o1) {
        // The receiver is dropped: create builds a fresh instance from only the completion,
        // copying source and timeMillis, and runs it once.
        CoroutineScope coroutineScope = (CoroutineScope) o;
        ValueBuilder valueBuilder = (ValueBuilder) o1;
        DelayedLoadLambda delayedLoadLambda = (DelayedLoadLambda) create(valueBuilder, coroutineScope);
        Object result = delayedLoadLambda.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object receiver) {
        return new DelayedLoadLambda(source, timeMillis, completion);
    }
}
