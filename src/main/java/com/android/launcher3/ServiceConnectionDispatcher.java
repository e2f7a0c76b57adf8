/*
 * Relays bind and unbind events of one service connection to its owner. For kind 0 it stores the
 * raw binder on a LauncherKeyWorker and clears it on disconnect. For any other kind it wraps the
 * binder in a Messenger on a SessionLifecycleClient, hands everything queued so far to a
 * coroutine, and clears the Messenger on disconnect.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import kotlinx.coroutines.CoroutineScopeKt;

import projekt.launcher.providers.LauncherKeyWorker;

/**
 * Binds one service connection to one of two owners; kind picks the owner's type, and any kind
 * other than 0 is treated as a SessionLifecycleClient.
 */
public final class ServiceConnectionDispatcher implements ServiceConnection {

    // A LauncherKeyWorker when kind is 0, otherwise a SessionLifecycleClient
    public final Object target;
    public final int kind;

    // Constructor (2 params)
    public ServiceConnectionDispatcher(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    // Override method: onServiceConnected
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object owner = this.target;

        switch (this.kind) {
            case 0:
                ((LauncherKeyWorker) owner).serviceBinder = iBinder;
                return;
            default:
                SessionLifecycleClient client = (SessionLifecycleClient) owner;

                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) client.queue).size());
                client.messenger = new Messenger(iBinder);

                // drainTo moves every queued item into this local list in one call, so the
                // coroutine works on a fixed batch. Items queued after this call stay in
                // client.queue.
                List drained = new ArrayList();
                ((LinkedBlockingDeque) client.queue).drainTo(drained);
                // DrainCoroutine receives the client and the drained batch and is started in a new
                // scope built from client.context.
                Launcher2.launch(CoroutineScopeKt.CoroutineScope(client.context), null, null, new DrainCoroutine(client, drained, null), 3);
                return;
        }
    }

    // Override method: onServiceDisconnected
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object owner = this.target;

        switch (this.kind) {
            case 0:
                ((LauncherKeyWorker) owner).serviceBinder = null;
                return;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((SessionLifecycleClient) owner).messenger = null;
                return;
        }
    }
}
