package com.android.launcher3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The worker factory App puts in its WorkManager configuration (App uses mode 25): it builds each
 * worker through LauncherHelper.instantiateWorker, by the worker's (Context, WorkerParameters)
 * constructor.
 */
public final class LauncherCallback extends WorkerFactory {
    public final int mode;

    public LauncherCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            return new LauncherHelper(this.mode).instantiateWorker(appContext, workerClassName, workerParameters);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
