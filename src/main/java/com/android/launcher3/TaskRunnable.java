package com.android.launcher3;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.util.Pair;

/**
 * Runs one of two jobs chosen by kind. 0 launches a pending intent through RemoteLaunchHandler.
 * The other kind (a traced action that reports its outcome, WorkManager's launchOperation) was
 * moved out verbatim into TaskRunnableKinds.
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
        }
    }
}
