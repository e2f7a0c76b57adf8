/*
 * Coroutine body run with a CoroutineScope3. It starts two child coroutines in that scope, a
 * StateLoadCoroutine and then a FlowCollectCoroutine, and both share the same flow and loader.
 * combine builds a fresh copy through create, which stores the scope in result, and then runs it.
 */
package com.android.launcher3;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {

    public final Flow flow;
    public final EventSink loader;

    @Override
    public final Object combine(Object object, Object object1) {
        // A new instance is created for each call, so concurrent invocations do not share the
        // stored scope.
        return ((PageLoadContinuation)create((CoroutineScope3)object, (Continuation)object1)).invokeSuspend(Unit.INSTANCE);
    }

    public PageLoadContinuation(Flow flow, EventSink loader, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final PageLoadContinuation continuation = new PageLoadContinuation(flow, loader, completion);
        continuation.result = value;
        return continuation;
    }

    /**
     * Holds the scope given to create. invokeSuspend reads it back.
     */
    public Object result;
    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows right away if this coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);
        CoroutineScope3 coroutinescope3 = (CoroutineScope3) result;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // The state coroutine is started before the collecting one. Only the second launch's
        // result is returned.
        Launcher2.launch(coroutinescope3,
                null, start,
                new StateLoadCoroutine(flow, loader, null), 1);
        return Launcher2.launch(coroutinescope3,
                null, start,
                new FlowCollectCoroutine(flow, loader, null), 1);
    }
}
