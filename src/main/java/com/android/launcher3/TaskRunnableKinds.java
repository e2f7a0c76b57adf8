package com.android.launcher3;

import android.os.Trace;

/**
 * TaskRunnable's default kind, moved out verbatim: it copies WorkManager's
 * `androidx.work.OperationKt` launchOperation runnable (launchOperation$lambda$2$lambda$1: Tracer.isEnabled /
 * beginSection, the block, then Operation.SUCCESS or Operation.State.FAILURE posted to the live data and
 * set on the future's completer, endSection), which work-runtime 2.10.0 on the class path does.
 * Nothing in the project creates it. Stays on the left-out list.
 */
public final class TaskRunnableKinds implements Runnable {
    public final Object payload;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;

    public TaskRunnableKinds(Object payload, Object extra1, Object extra2, Object extra3) {
        this.payload = payload;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final void run() {
        switch (0) {
            default: {
                String label = (String) (this.payload);
                Action action = (Action) (extra1);
                Tracker tracker = (Tracker) (extra2);
                Request request = (Request) (extra3);
                ResultValue result;
                // Tracing is read once so that beginSection and endSection stay paired even if
                // tracing changes while the action runs.
                boolean tracing = TraceNames.isTracing();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceNames.traceName(label));
                    }
                    try {
                        action.execute();
                        result = LauncherHelper.defaultResult;
                        tracker.record(result);
                        request.complete(result);
                    } catch (Throwable e) {
                        tracker.record(new FailureResult2(e));
                        request.fail(e);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
        }
    }
}
