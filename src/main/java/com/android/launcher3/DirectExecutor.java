/*
 * A single-instance Executor that runs each task at once on the calling thread, after rejecting a
 * null command.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
