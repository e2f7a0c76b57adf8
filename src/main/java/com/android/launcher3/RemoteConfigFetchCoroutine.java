/*
 * Suspend-lambda body that logs an error naming a remote config that could not be fetched. create
 * builds a fresh instance holding the config name. invoke then runs that instance's body at once
 * with Unit and returns Unit.
 */
package com.android.launcher3;

import android.util.Log;

public final class RemoteConfigFetchCoroutine extends ContinuationImpl implements Function2 {
    public Object configName;

    public RemoteConfigFetchCoroutine(int i, ValueBuilder completion) {
        super(i, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, so the log line runs only on a successful
        // resume.
        ResultKt.throwOnFailure($result);
        // configName is the value stored by create and is cast to String here.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) configName);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String str = (String) p1;
        RemoteConfigFetchCoroutine remoteConfigFetchCoroutine = (RemoteConfigFetchCoroutine) create((ValueBuilder) p2, str);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and its return value is discarded in favor of Unit.
        remoteConfigFetchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object value) {
        // Each call gets a new instance with arity 2, matching the two-argument invoke, so the
        // shared configName field is not reused.
        RemoteConfigFetchCoroutine remoteConfigFetchCoroutine = new RemoteConfigFetchCoroutine(2, completion);
        remoteConfigFetchCoroutine.configName = value;
        return remoteConfigFetchCoroutine;
    }
}
