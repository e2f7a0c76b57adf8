package com.android.launcher3;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Trace;
import android.util.Pair;

/**
 * Runs one of two jobs chosen by kind. 0 launches a pending intent through RemoteLaunchHandler.
 * Any other value runs a traced action and reports the outcome to both the tracker and the
 * request.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final int kind;

    public TaskRunnable(Object owner, Object payload, Object extra1, Object extra2, Object extra3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object remoteLaunchHandler = this.owner;
                Object target = this.payload;
                Object pendingIntent = extra1;
                Object options = extra2;
                Object callback = extra3;
                // The fields are untyped, so a wrong type here or below only fails as a
                // ClassCastException when run() executes.
                Pair optionPair = (Pair) options;
                ComponentName componentName = (ComponentName) callback;
                RemoteLaunchHandler.launchPendingIntent(
                        (RemoteLaunchHandler) remoteLaunchHandler,
                        (ColorResourceTarget) target,
                        (PendingIntent) pendingIntent,
                        optionPair,
                        componentName);
                break;
            }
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
