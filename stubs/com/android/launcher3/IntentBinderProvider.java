// Stand-in for libsu's root-service server pieces (com.topjohnwu.superuser.internal.RootServiceServer,
// topjohnwu/libsu), which no registry on this build's path serves (jitpack only). Written from its callers
// (DispatchRunnable4's connect step, MessengerConnection, ComponentTask), with only the members they use. Nothing in the
// app creates the server: the real one lives in the root process that libsu's RootService starts.
package com.android.launcher3;

import android.content.ComponentName;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntentBinderProvider implements Runnable {
    /** The connected client processes by client id (DispatchRunnable4 adds them, their death drops them). */
    public final SparseArray<MessengerConnection> clients = new SparseArray<>();
    /** The service records by service component. */
    public final Map<ComponentName, ClientRecord> entries = new HashMap<>();
    /** The served components (the records' keys): ComponentTask's removal step drops a record through it. */
    public final Set<ComponentName> pending = entries.keySet();

    /**
     * Unbinds the client from the component's service (every client for a negative id, a stop);
     * a service left unbound is dropped by ComponentTask's removal step.
     */
    public void onComponentChanged(int clientId, ComponentName component) {
        ClientRecord record = entries.get(component);
        if (record == null) {
            return;
        }
        dispatch(record, clientId, new ComponentTask(this, component, 1));
    }

    /**
     * Takes the client off the record; a record left with no client, or stopped (a negative id),
     * is dropped through onRemoved, which must run now (it removes
     * the entry the caller's iterator stands on). With no record left the server has nothing to serve
     * and queues its shutdown step; a new client that connects takes it off again.
     */
    public void dispatch(ClientRecord record, int clientId, Runnable onRemoved) {
        record.pending.remove(clientId);
        if (clientId < 0 || record.pending.isEmpty()) {
            onRemoved.run();
        }
        if (entries.isEmpty()) {
            MainThreadPoster.handler.post(this);
        }
    }

    /**
     * The shutdown step: the server stops watching its clients' binders and forgets every client
     * and record. The real server ends its root process here; a stand-in in the launcher's process
     * must not.
     */
    @Override
    public void run() {
        for (int i = 0; i < clients.size(); i++) {
            MessengerConnection client = clients.valueAt(i);
            client.binder.unlinkToDeath(client, 0);
        }
        clients.clear();
        entries.clear();
    }
}
