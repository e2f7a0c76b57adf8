/*
 * Executor whose kind chooses where commands run: kind 0 sends them to the pool executor from
 * Dispatch, and any other value posts them through MainThreadPoster.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int kind;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                Dispatch.getInstance().pools.executor.execute(command);
                return;
            default:
                MainThreadPoster.post(command);
                return;
        }
    }
}
