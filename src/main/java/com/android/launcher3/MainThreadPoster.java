package com.android.launcher3;

import android.os.Handler;

/**
 * The main thread's handler (MainThreadExecutor's): BinderDeathWatcher and SwitchingExecutor post their work through it, and
 * a binder provider takes its queued runnable off it.
 */
public final class MainThreadPoster {
    public static final Handler handler = MainThreadExecutor.mainHandler;

    private MainThreadPoster() {
    }

    /** Queues the runnable on the main thread. */
    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
