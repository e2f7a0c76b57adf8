/*
 * Runs an adapted call for a suspend-style method, where the adapter factory turns the pending
 * call into either the final value or a Call that is bridged into a cancellable continuation.
 */
package com.android.launcher3;

public final class AwaitSuspendLambda extends SuspendAdapterBase {
    // 0 returns the adapted value directly; any other value awaits the adapted call.
    public final int variant;
    public final AdapterFactory2 lambda;

    public AwaitSuspendLambda(RequestBuilder requestBuilder, ResponseConverter responseConverter, BodyConverter bodyConverter, AdapterFactory2 adapterFactory2, int i) {
        super(requestBuilder, responseConverter, bodyConverter);
        this.variant = i;
        this.lambda = adapterFactory2;
    }

    @Override
    public final Object invokeBlock(PendingCall pendingCall, Object[] objArr) {
        switch (this.variant) {
            case 0:
                return this.lambda.invoke(pendingCall);
            default:
                Call call = (Call) this.lambda.invoke(pendingCall);
                // The caller's continuation must be the last invocation argument, so objArr has to
                // be non-empty with a ValueBuilder at the end.
                ValueBuilder continuation = (ValueBuilder) objArr[objArr.length - 1];
                try {
                    CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContinuationIntercepter.intercepted(continuation));
                    cancellableContinuation.initCancellability();
                    // Registers a handler that holds the call, so cancelling the continuation can
                    // reach the in-flight request.
                    cancellableContinuation.invokeOnCancellation(new CancelHandler(call, 2));
                    // The enqueue callback resumes the continuation when the call finishes.
                    call.enqueue(new ResumeCallback(cancellableContinuation, 1));
                    return cancellableContinuation.getResult();
                } catch (Exception e) {
                    // Any exception thrown during setup is delivered through the continuation. The
                    // suspended marker is returned so the caller waits for that resumption instead
                    // of receiving a value.
                    ColorFactory.resumeWithException(e, continuation);
                    return SuspendState.COROUTINE_SUSPENDED;
                }
        }
    }
}
