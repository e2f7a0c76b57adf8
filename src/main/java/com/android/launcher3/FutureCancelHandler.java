package com.android.launcher3;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a coroutine that waits on a future: cancelling the coroutine cancels the
 * future, without interrupting a running task.
 */
public final class FutureCancelHandler implements Function1 {
    public final int kind;
    public final Future future;

    public FutureCancelHandler(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final Object invoke(Object cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
