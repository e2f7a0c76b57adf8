/*
 * Wraps a coroutine continuation so that resuming it goes through a dispatcher. resumeWith picks
 * one of three paths: hand itself to the dispatcher as a task, queue itself on the thread's
 * running unconfined event loop, or resume the wrapped continuation directly inside its thread
 * context. On the first two paths the result is parked in state, and takeState hands it out once.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation {
    public static final AtomicReferenceFieldUpdater reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class,
            Object.class, "_reusableCancellableContinuation$volatile");
    private volatile Object _reusableCancellableContinuation$volatile;
    public final SentinelValue dispatcher;
    public final Continuation continuation;
    /**
     * Holds the pending result between a queued resume and takeState; Undefined.VALUE means
     * nothing is pending.
     */
    public Object state;
    public final Object countOrElement;

    public DispatchedContinuation(SentinelValue dispatcher, Continuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = Undefined.VALUE;
        // The thread context elements are looked up once here and reused by every inline resume
        // through enterContext.
        this.countOrElement = ContextHelper.threadContextElements(continuation.getContext());
    }

    @Override // com.android.launcher3.CoroutineStackFrame
    public CoroutineStackFrame getCallerFrame() {
        return this.continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) this.continuation : null;
    }

    @Override // com.android.launcher3.Continuation
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override // com.android.launcher3.Continuation
    public void resumeWith(Object result) {
        Object wrappedValue;
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            // A failed Result is stored as a Wrapper around its exception, so a queued state can
            // carry either a failure or a success.
            wrappedValue = new Wrapper(exceptionOrNull, false);
        } else {
            wrappedValue = result;
        }
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        if (this.dispatcher.isDispatchNeeded(context)) {
            this.state = wrappedValue;
            this.resumeMode = 0;
            this.dispatcher.dispatch(continuation.getContext(), this);
            return;
        }
        EventLoop eventLoop2 = ThreadLocalEventLoop.getEventLoop();
        if (eventLoop2.isUnconfinedLoopActive()) {
            this.state = wrappedValue;
            this.resumeMode = 0;
            eventLoop2.dispatchUnconfined(this);
            return;
        }
        // The use count is raised for the whole inline resume and lowered in the finally block,
        // even when resuming throws.
        eventLoop2.incrementUseCount(true);
        try {
            CoroutineContext continuationContext = continuation.getContext();
            Object updateThreadContext = ContextHelper.enterContext(continuationContext, this.countOrElement);
            try {
                continuation.resumeWith(result);
            } finally {
                // Restoring in finally keeps the thread's context correct when the continuation
                // throws.
                ContextHelper.restoreContext(continuationContext, updateThreadContext);
            }
            // Drain any unconfined work queued while resuming
            do {
            } while (eventLoop2.processUnconfinedEvent());
        } catch (Throwable th2) {
            handleException(th2);
        } finally {
            eventLoop2.decrementUseCount(true);
        }
    }

    @Override // com.android.launcher3.DispatchedTask
    public Object takeState() {
        Object obj = this.state;
        // Because of this reset, a second call returns Undefined.VALUE rather than the same result
        // again.
        this.state = Undefined.VALUE;
        return obj;
    }

    @Override // com.android.launcher3.DispatchedTask
    public Continuation getSelfAsContinuation() {
        return this;
    }

    public String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + ResultKt.toDebugString(this.continuation) + ']';
    }
}
