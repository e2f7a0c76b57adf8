/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher with delay support.
 * Dispatched blocks go straight to the executor; delays and timeouts are scheduled on it when it
 * is a ScheduledExecutorService and are otherwise delegated to DefaultDelay. Each rejected
 * submission cancels the job found in the coroutine context, and dispatch then reroutes the block
 * to the default dispatcher. Two instances are equal only when they wrap the same executor object,
 * and close shuts that executor down if it is an ExecutorService.
 */
package com.android.launcher3;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements Delay {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With remove-on-cancel set, a cancelled delayed task leaves the pool's queue at once
        // instead of staying there until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledFuture<?> future = null;
        // A plain Executor cannot delay, so future stays null and the method falls through to
        // DefaultDelay.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            BindWidgetTask bindWidgetTask = new BindWidgetTask(this, 19, continuation);
            try {
                future = scheduledExecutorService.schedule(bindWidgetTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CancellableTaskKey key = CancellableTaskKey.INSTANCE;
                CancellableTask task = (CancellableTask) continuation.context.get(key);
                if (task != null) {
                    task.cancel(cancellationException);
                }
            }
        }
        if (future != null) {
            // Cancelling the continuation must reach the scheduled future, so a handler built from
            // it is registered before returning.
            continuation.invokeOnCancellation(new FutureDisposer(0, future));
            return;
        }
        DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, TimeoutTask block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture<?> future = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CancellableTask task = (CancellableTask) context.get(CancellableTaskKey.INSTANCE);
                if (task != null) {
                    task.cancel(cancellationException);
                }
            }
        }
        if (future != null) {
            return new ScheduledFutureHandle(future);
        }
        return DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            // shutdown stops new submissions but lets already queued tasks run; executors that are
            // not an ExecutorService are left untouched.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity comparison matches hashCode, which uses identityHashCode of the same executor,
        // so equal dispatchers hash alike.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CancellableTask task = (CancellableTask) context.get(CancellableTaskKey.INSTANCE);
            if (task != null) {
                task.cancel(cancellationException);
            }
            CoroutineDispatcher coroutineDispatcher = CompositionDefaults.defaultValue;
            // The block still runs, on the default dispatcher, even though its job was just
            // cancelled.
            DispatcherKeys.Default.dispatch(context, block);
        }
    }
}
