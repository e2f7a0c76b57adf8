/*
 * Blocks the calling thread, main thread included, until an AwaitableTask completes or a timeout
 * passes, then returns or throws based on the task's final state. Task continuations run on one
 * shared single-thread executor, registered with a shutdown hook when the class loads. Every
 * failure leaves the wait method as thrown, checked exceptions included, through sneakyThrow.
 */
package com.android.launcher3;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong taskCount = new AtomicLong(1);
        // If rejected, discard the new task.
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(taskCount);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One thread and an unbounded queue run continuations in submission order; the discard
        // policy can then only apply after shutdown, and the unconfigurable wrapper blocks changes
        // to the pool's settings.
        ExecutorService executorService = Executors.unconfigurableExecutorService(
                new ThreadPoolExecutor(
                        1,
                        1,
                        0,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(),
                        namedThreadFactory,
                        discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownTask(
                executorService, TimeUnit.SECONDS),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = executorService;
    }

    public static void awaitEvenIfOnMainThread(final AwaitableTask awaitTask) {
        try {
            // Lets this thread wait for the task, with a timeout.
            CountDownLatch countDownLatch = new CountDownLatch(1);

            awaitTask.execute(backgroundExecutor, new ContentCommitHandler(27,
                    countDownLatch));

            // The main thread waits 3 seconds, any other thread 4 seconds; the latch's result is
            // ignored and the task state decides the outcome.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                countDownLatch.await(3000, TimeUnit.MILLISECONDS);
            } else {
                countDownLatch.await(4000, TimeUnit.MILLISECONDS);
            }

            if (awaitTask.isDone()) {
                // On success the result is fetched and dropped, so any exception getResult throws
                // still propagates.
                awaitTask.getResult();
            } else if (awaitTask.canceled) {
                throw new CancellationException("Task is already canceled");
            } else if (awaitTask.isFailed()) {
                throw new IllegalStateException(awaitTask.getFailureMessage());
            } else {
                throw new TimeoutException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
