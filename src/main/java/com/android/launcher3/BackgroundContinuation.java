/*
 * Runs a coroutine body that, given a scope, starts a request coroutine and a sink coroutine side
 * by side, sharing one repository. combine builds a fresh copy through create, which stores the
 * scope in result, then runs invokeSuspend on that copy. invokeSuspend reads the scope back from
 * result, so it depends on create having set it first.
 */
package com.android.launcher3;

public final class BackgroundContinuation extends ContinuationImpl implements Combiner {
    public final LambdaBase callback;
    public final Repository repository;
    public Object result;
    public final Sink sink;
    public final Event2 source;

    public BackgroundContinuation(Repository repository, Event2 source,
                                  Action callback, Sink sink, ValueBuilder continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
        // The callback must be a LambdaBase or construction throws ClassCastException; it is cast
        // back to Action when handed to the request coroutine.
        this.callback = (LambdaBase) callback;
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;

        // Starts the request and the sink side by side in the received scope.
        Launcher2.launch(scope, null, null,
                new RequestContinuation(this.repository, this.source,
                        (Action) this.callback, null), 3);

        return Launcher2.launch(scope, null, null,
                new SinkContinuation(this.repository, this.sink, null), 3);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ValueBuilder cont = (ValueBuilder) obj2;
        return ((BackgroundContinuation) create(
                cont, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder continuation, Object obj) {
        BackgroundContinuation copy;

        copy = new BackgroundContinuation(this.repository,
                this.source, (Action) this.callback, this.sink, continuation);

        copy.result = obj;
        return copy;
    }
}
