package com.android.launcher3;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.util.Pair;

/**
 * Runs one of two jobs chosen by kind. 0 launches a pending intent through RemoteLaunchHandler.
 * The other kind (a traced action that reports its outcome, WorkManager's launchOperation) was
 * moved out verbatim into TaskRunnableKinds. The first commit's TaskRunnable.2, another class under
 * this name, stands here too: the Sesame reconnect (its (SesameServiceConnection, int) constructor).
 * Both values of its kind lead to the same action: connect only when not already connected.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final int kind;
    public final SesameServiceConnection target;

    public TaskRunnable(Object owner, Object payload, Object extra1, Object extra2, Object extra3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.target = null;
    }

    public TaskRunnable(SesameServiceConnection pendingConnection, int kind) {
        this.kind = kind;
        this.target = pendingConnection;
        this.owner = null;
        this.payload = null;
        this.extra1 = null;
        this.extra2 = null;
        this.extra3 = null;
    }

    @Override
    public final void run() {
        // INFERENCE: the first commit's TaskRunnable.2 (the Sesame reconnect) shares this name and run();
        // the runnable its (SesameServiceConnection, int) constructor made is the one with a target.
        if (this.target != null) {
            // Any nonzero kind takes the first branch, which matches the zero branch.
            if (this.kind != 0) {
                // The check and the connect are two separate calls, so two runnables running at once
                // can both connect.
                if (!SesameBridge.isConnected()) {
                    SesameServiceConnection $this$onServiceConnected$iv = this.target;
                    SesameBridge.connect($this$onServiceConnected$iv.appContext, $this$onServiceConnected$iv.onComplete);
                }
            } else {
                if (!SesameBridge.isConnected()) {
                    SesameServiceConnection $this$onServiceConnected$iv = this.target;
                    SesameBridge.connect($this$onServiceConnected$iv.appContext, $this$onServiceConnected$iv.onComplete);
                }
            }
            return;
        }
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
