/*
 * Executor whose kind selects where a runnable goes. Kind 0 wraps it in ExecutorRunnable for an
 * ExecutorService; kind 1 posts it to a ScriptContext's handler; kind 3 submits it to a
 * TaskRunnerHost's serial executor. Every other kind posts it to a ShortcutInstallHandler.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * The no-argument form uses kind 4, posting to a ShortcutInstallHandler on the main looper.
     */
    public TaskExecutor() {
        this.kind = 4;
        this.target = new ShortcutInstallHandler(
                Looper.getMainLooper(), 2, false);
        Looper.getMainLooper();
    }

    /**
     * target must be of the type that kind casts it to, or execute throws ClassCastException.
     */
    public TaskExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable = new ExecutorRunnable(runnable, 0);
                ((ExecutorService) this.target).execute((Runnable) runnable);
                return;
            case 1:
                ((Handler) ((ScriptContext) this.target).handler).post(runnable);
                return;
            case 2:
                ((ShortcutInstallHandler) this.target).post(runnable);
                return;
            case 3:
                ((TaskRunnerHost) this.target).getSerialExecutor().submit(runnable);
                return;
            default:
                ((ShortcutInstallHandler) this.target).post(runnable);
                return;
        }
    }
}
