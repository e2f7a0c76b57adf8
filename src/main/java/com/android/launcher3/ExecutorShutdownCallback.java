/*
 * Wraps another DelayUtils callback so that, whether success or failure arrives, the result goes
 * to the delegate first and the thread pool is shut down afterward, even if the delegate throws.
 */
package com.android.launcher3;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends DelayUtils {
    public final DelayUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(
            DelayUtils delegate,
            ThreadPoolExecutor executor
    ) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(LoadResult result) {
        try {
            this.delegate.onSuccess(result);
        } finally {
            // shutdown lets tasks already queued finish but rejects any new submissions.
            this.executor.shutdown();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            this.delegate.onFailure(throwable);
        } finally {
            this.executor.shutdown();
        }
    }
}
