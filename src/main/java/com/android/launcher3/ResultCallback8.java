/*
 * Extends a coroutine Continuation with callbacks for a result delivered with a consumer, an
 * error, a success value and a pending result that yields a SentinelToken.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface ResultCallback8 extends Continuation {
    void onResult(Object result, ResultConsumer consumer);

    boolean onError(Throwable error);

    void onSuccess(Object result);

    SentinelToken onPending(Object result, ResultConsumer consumer);
}
