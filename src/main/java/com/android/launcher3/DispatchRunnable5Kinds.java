package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DispatchRunnable5's kinds 1 to 3, 5, 7, 11, 12 and the default (13), with kind 13's constructor
 * and kind 11's body, moved out verbatim: each copies a library class, and nothing creates them.
 * Kind 1 is WorkManager's {@code androidx.work.impl.utils.CancelWorkRunnable.forNameInline$lambda$0},
 * kind 5 emoji2's {@code androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader.lambda$load$0},
 * kind 7 and the default WorkManager's {@code androidx.work.WorkerKt.future$lambda$2$lambda$1} and
 * {@code androidx.work.ListenableFutureKt.executeAsync$lambda$4$lambda$3} (unless cancelled, the
 * completer gets the block's result or its throwable), kind 11 {@code androidx.work.impl.Processor.lambda$startWork$1},
 * kind 12 {@code androidx.work.impl.WorkLauncherImpl.startWork$lambda$0}; kinds 2 and 3 are Retrofit's
 * {@code retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1} call-backs (Retrofit is not on
 * the class path; CallbackExecutorCall is its ExecutorCallbackCall). Stays on the left-out list.
 */
public final class DispatchRunnable5Kinds implements Runnable {

    // Selects which action run() performs on the three stored objects.
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object callback;

    public DispatchRunnable5Kinds(Object target, Object payload, Object callback, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * taskId 13 falls to the default branch, which calls the Action unless the flag is already
     * set.
     */
    public DispatchRunnable5Kinds(AtomicBoolean result, Request task, Action continuation) {
        this.taskId = 13;
        this.target = result;
        this.payload = task;
        this.callback = (LambdaBase) continuation;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 1:
                WorkSpecStore workSpecStore = ((WorkDatabase) this.target).hbk0pJs5j7KpNHA0GbhTyT();

                workSpecStore.getClass();
                // Selects ids of work specs under the given name whose state is not 2, 3 or 5.
                RoomQuery query = RoomQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, (String) this.payload);
                SqlDatabase sqlDatabase = workSpecStore.database;
                sqlDatabase.assertNotSuspendingTransaction();
                Cursor cursor = sqlDatabase.query(query, null);
                ArrayList arrayList;
                try {
                    // Ids are copied out first so the cursor is closed and the query released,
                    // even if reading throws, before any cancel call runs.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PackageWaitKt.cancel((WorkScheduler) this.callback, (String) it.next());
                }
                return;
            case 2:
                CallbackExecutorCall callbackExecutorCall = (CallbackExecutorCall) ((FolderItemHolder) this.target).first;
                boolean canceled = callbackExecutorCall.delegate.isCanceled();
                CallCallback errorCallback = (CallCallback) this.payload;
                // A canceled delegate reports failure with an IOException, and the response is
                // never passed on.
                if (canceled) {
                    errorCallback.onFailure(callbackExecutorCall, new IOException("Canceled"));
                    return;
                } else {
                    errorCallback.onResponse(callbackExecutorCall, (ValueHolder) this.callback);
                    return;
                }
            case 3:
                CallbackExecutorCall callbackExecutorCall2 = (CallbackExecutorCall) ((FolderItemHolder) this.target).first;
                ((CallCallback) this.payload).onFailure(callbackExecutorCall2, (Throwable) this.callback);
                return;
            case 5:
                ContextHelper2 contextHelper2 = (ContextHelper2) this.target;
                DelayUtils delayUtils = (DelayUtils) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                contextHelper2.getClass();
                try {
                    FontProviderConfig config = EmojiFontConfigFactory.create(contextHelper2.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) ((OnEventListener2) config.loader);
                    // The executor is set under the loader's lock.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    ((OnEventListener2) config.loader).onEvent(new ExecutorShutdownCallback(delayUtils, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    delayUtils.onFailed(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                Request boole = (Request) this.payload;
                BlockingTask task = (BlockingTask) this.callback;
                // A set flag skips the task, and the request is then neither completed nor failed.
                // On success it completes with null.
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        task.execute();
                        boole.complete(null);
                        return;
                    } catch (Throwable th) {
                        boole.fail(th);
                        return;
                    }
                }
                return;
            case 11:
                onWorkFinished();
                return;
            case 12:
                ((WorkProcessor) ((FolderItemHolder) this.target).second).startWork((WorkToken) this.payload, (WorkExtras) this.callback);
                return;
            // Handles taskId 13 and any id not listed above.
            default:
                Request request = (Request) this.payload;
                LambdaBase lambda = (LambdaBase) this.callback;
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        request.complete(((Action) lambda).call());
                        return;
                    } catch (Throwable th3) {
                        request.fail(th3);
                        return;
                    }
                }

                return;
        }
    }

    private final void onWorkFinished() {
        WorkProcessor processor = (WorkProcessor) this.target;
        WorkFutureHolder futureHolder = (WorkFutureHolder) this.payload;
        WorkRunner runner = (WorkRunner) this.callback;

        processor.getClass();
        // If waiting on the future is interrupted or fails, the work is treated as needing a
        // reschedule.
        boolean reschedule = true;
        try {
            // Keeps ExecutionException catchable below.
            if (false) {
                throw (ExecutionException) null;
            }
            reschedule = ((Boolean) futureHolder.future.get()).booleanValue();
        } catch (InterruptedException | ExecutionException e) {
        }
        synchronized (processor.lock) {
            GenerationalWorkId generationalId = WorkSpecIds.generationalIdOf(runner.workSpec);
            String workSpecId = generationalId.workSpecId;
            WorkRunner currentRunner = (WorkRunner) processor.getWorker(workSpecId);
            // The worker is removed only if it is still mapped to this runner, so a newer runner
            // for the same id is kept.
            if (currentRunner == runner) {
                processor.removeWorker(workSpecId);
            }
            WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            Iterator it2 = processor.executionListeners.iterator();
            // Listeners are notified while processor.lock is held.
            while (it2.hasNext()) {
                ((StatusCallback2) it2.next()).onExecuted(generationalId, reschedule);
            }
            return;
        }
    }
}
