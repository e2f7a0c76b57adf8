package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App.onCreate launches its startup block as launch(scope from the dispatcher, no context, default
 * start, block): CoroutineLauncher.launch with mask 3, kotlinx's launch$default. A suspend block of
 * the first commit (FlagResetLambda) is run that way on a dispatcher with its own thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineLaunchTest {
    private final AtomicReference<Throwable> uncaught = new AtomicReference<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "dispatcher");
        t.setUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        return t;
    });
    private final CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);

    @After
    public void stop() {
        executor.shutdownNow();
    }

    private Job launch(Function2 block) throws InterruptedException {
        // mask 3: no context and no start given, as the first commit's launch$default calls pass them
        Job job = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, block, 3);
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(10);
        }
        return job;
    }

    @Test
    public void launchedBlockRunsToItsEndOnTheDispatchersThread() throws Exception {
        AtomicReference<String> ranOn = new AtomicReference<>();
        FlagOwner owner = new FlagOwner(ignored -> ranOn.set(Thread.currentThread().getName()));

        Job job = launch(new FlagResetLambda(owner, null));

        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
        assertTrue(owner.flag);
        assertEquals("dispatcher", ranOn.get());
    }

    @Test
    public void blockThatThrowsFailsItsJobAndReachesTheThreadsHandler() throws Exception {
        IllegalStateException failure = new IllegalStateException("callback failed");
        FlagOwner owner = new FlagOwner(ignored -> {
            throw failure;
        });

        Job job = launch(new FlagResetLambda(owner, null));

        assertTrue(job.isCancelled());
        assertSame(failure, job.getCancellationException().getCause());
        for (int i = 0; i < 100 && uncaught.get() == null; i++) {
            Thread.sleep(10);
        }
        assertSame(failure, uncaught.get());
    }
}
