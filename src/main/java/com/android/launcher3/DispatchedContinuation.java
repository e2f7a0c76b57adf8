package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Wraps a continuation with a dispatcher. add() resumes it in one of three ways: through the
 * dispatcher, through the thread's active unconfined event loop, or inline on the current thread.
 */
public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation2 {
    public static final AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class,
            Object.class, "_reusableCancellableContinuation$volatile");
    private volatile Object _reusableCancellableContinuation$volatile;
    public final SentinelValue dispatcher;
    public final BaseContinuation continuation;
    public Object state;
    public final Object countOrElement;

    public DispatchedContinuation(SentinelValue dispatcher, BaseContinuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = Undefined.VALUE;
        // Computed once from the continuation's context and reused each time add() enters that
        // context inline.
        this.countOrElement = ContextHelper.threadContextElements(continuation.build());
    }

    @Override // com.android.launcher3.CoroutineStackFrame
    public CoroutineStackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override // com.android.launcher3.Continuation2
    public ContextElement build() {
        return this.continuation.build();
    }

    @Override // com.android.launcher3.Continuation2
    public void add(Object result) {
        Object wrappedValue;
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        // A failed result is stored as a Wrapper, so a queued state can carry an exception apart
        // from a normal value.
        if (exceptionOrNull != null) {
            wrappedValue = new Wrapper(exceptionOrNull, false);
        } else {
            wrappedValue = result;
        }
        BaseContinuation continuation = this.continuation;
        ContextElement context = continuation.build();
        if (this.dispatcher.isDispatchNeeded(context)) {
            // state and resumeMode must be set before dispatch, because the dispatched task reads
            // state back through takeState().
            this.state = wrappedValue;
            this.resumeMode = 0;
            this.dispatcher.dispatch(continuation.build(), this);
            return;
        }
        EventLoop eventLoop2 = ThreadLocalEventLoop.getEventLoop();
        if (eventLoop2.isUnconfinedLoopActive()) {
            this.state = wrappedValue;
            this.resumeMode = 0;
            eventLoop2.dispatchUnconfined(this);
            return;
        }
        // The loop is marked in use while resuming inline. The finally block releases it even if
        // the resume or the drain throws.
        eventLoop2.incrementUseCount(true);
        try {
            ContextElement continuationContext = continuation.build();
            Object updateThreadContext = ContextHelper.enterContext(continuationContext, this.countOrElement);
            try {
                continuation.add(result);
            } finally {
                // The thread context is restored even when continuation.add throws.
                ContextHelper.restoreContext(continuationContext, updateThreadContext);
            }
            // Drain any unconfined work queued while resuming
            do {
            } while (eventLoop2.processUnconfinedEvent());
        } catch (Throwable th2) {
            // Failures from the resume or from the drain go to handleException instead of
            // propagating to the caller.
            handleException(th2);
        } finally {
            eventLoop2.decrementUseCount(true);
        }
    }

    @Override // com.android.launcher3.DispatchedTask
    public Object takeState() {
        Object obj = this.state;
        // Resets to Undefined.VALUE, so each stored state is handed out only once.
        this.state = Undefined.VALUE;
        return obj;
    }

    @Override // com.android.launcher3.DispatchedTask
    public Continuation2 getSelfAsContinuation() {
        return this;
    }

    public String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + ResultKt.toDebugString(this.continuation) + ']';
    }
}
