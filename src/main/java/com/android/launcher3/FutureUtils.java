/*
 * Suspends a coroutine until a ListenableFuture completes, returning at once when the future is
 * already done, and offers a blocking get that keeps going through thread interrupts. await
 * unwraps ExecutionException to its cause. Otherwise it registers two things: a completion
 * listener that resumes a cancellable continuation, and a cancellation hook tied to the future and
 * the target. Checked exceptions from either path are rethrown unchecked through sneakyThrow.
 */
package com.android.launcher3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public abstract class FutureUtils {
    public static final String TAG;

    public static final Object await(ListenableFuture listenableFuture, CancellationTarget target, AbstractIndexedNode abstractIndexedNode) {
        try {
            try {
                // getUninterruptibly rethrows ExecutionException unchecked; this makes the catch below legal
                if (false) {
                    throw (ExecutionException) null;
                }
                // Fast path: a finished future is read directly, with no continuation or listener.
                boolean isDone = listenableFuture.isDone();
                if (isDone) {
                    return getUninterruptibly(listenableFuture);
                }
            } catch (ExecutionException e) {
                // The underlying failure is thrown instead of the wrapper, so callers see what the
                // future's own work raised; the cause must be non-null.
                Throwable cause = e.getCause();
                Intrinsics.checkNotNull(cause);
                throw cause;
            }
            SuspendedCall cancellableContinuation = new SuspendedCall(1, ContinuationIntercepter.intercepted(abstractIndexedNode));
            cancellableContinuation.initCancellability();
            // The listener runs on ListenerExecutor once the future finishes and resumes the
            // continuation; the cancellation hook is set up after it, tying the future to the
            // target.
            listenableFuture.addListener(new FutureCallbackAdapter(listenableFuture, cancellableContinuation, 0), ListenerExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new FutureResultHandler(target, 5, listenableFuture));
            return cancellableContinuation.getResult();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object getUninterruptibly(Future future) {
        try {
            boolean interrupted = false;
            // After each interrupt, get is retried instead of failing, and the interrupt is
            // remembered so the flag is restored once get returns or throws; for example, two
            // interrupts and then a value yield the value with the flag set.
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException unused) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        String tagWithPrefix = OverlayFlags.tagWithPrefix("WorkerWrapper");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkerWrapper\")");
        TAG = tagWithPrefix;
    }
}
