/*
 * Coroutine body that loads the launches recorded since a given time from a LaunchDao. A caller
 * invokes it with a CoroutineScope and a Continuation. invoke builds a fresh copy through create
 * and runs its body at once, so the same stored source and timeMillis are reused on each call.
 */
package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DelayedLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LaunchDao source;

    public final long timeMillis;

    public DelayedLoadLambda(LaunchDao source, long timeMillis, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.timeMillis = timeMillis;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result is a failure, so the query runs only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        return source.launchesSince(timeMillis);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Builds a new instance bound to the given continuation, so one call does not change this
        // object's state.
        DelayedLoadLambda delayedLoadLambda = (DelayedLoadLambda) create(coroutineScope, continuation);
        return delayedLoadLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new DelayedLoadLambda(source, timeMillis, completion);
    }
}
