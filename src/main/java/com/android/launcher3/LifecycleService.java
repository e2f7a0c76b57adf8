/*
 * Service that turns its own Android callbacks into lifecycle events on a registry held by a
 * DelayHandler and exposes that registry as its state. Create and start events are sent before the
 * superclass call, and a bind request also counts as a start. On destroy, stop and destroy events
 * are sent in that order, followed by the superclass cleanup.
 */
package com.android.launcher3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleService extends Service implements StateProvider {
    public final DelayHandler lifecycleRegistry;

    public LifecycleService() {
        lifecycleRegistry = new DelayHandler(this);
    }

    @Override
    public final Snapshot getState() {
        return (StateRegistry) lifecycleRegistry.registry;
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        LifecycleEvent event = LifecycleEvent.ON_START;
        lifecycleRegistry.delayRunnable(event);
        super.onStart(intent, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null after signalling ON_START, so clients cannot bind, but binding still moves
        // the lifecycle to started.
        Intrinsics.checkNotNullParameter(intent, "intent");

        LifecycleEvent event = LifecycleEvent.ON_START;
        lifecycleRegistry.delayRunnable(event);

        return null;
    }

    @Override
    public void onCreate() {
        LifecycleEvent event = LifecycleEvent.ON_CREATE;
        lifecycleRegistry.delayRunnable(event);

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes first so observers see the stop transition before teardown.
        LifecycleEvent preDestroyEvent = LifecycleEvent.ON_STOP;
        lifecycleRegistry.delayRunnable(preDestroyEvent);

        LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;
        lifecycleRegistry.delayRunnable(destroyEvent);

        super.onDestroy();
    }
}
