/*
 * Watches one client's binder and, when that binder dies, unregisters the client from the shared
 * IntentBinderProvider. The client id is removed from the registry's clients array first. Then
 * every record in the registry's entries map is passed to dispatch, together with that id and a
 * DispatchRunnable2 holding the live entries iterator.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;

public final class MessengerConnection extends BinderDeathWatcher
{
    public final int mClientId;
    public final Messenger mMessenger;
    public final IntentBinderProvider mRegistry;

    public MessengerConnection(IntentBinderProvider registry, IBinder binder, int clientId)
    {
        super(binder);
        mRegistry = registry;
        mMessenger = new Messenger(binder);
        mClientId = clientId;
    }

    @Override
    public final void onBinderDied()
    {
        int clientId;
        IntentBinderProvider registry;
        SparseArray clients;
        Iterator iterator;
        ClientRecord clientRecord;
        registry = this.mRegistry;
        clients = registry.clients;
        clientId = this.mClientId;
        clients.remove(clientId);
        iterator = registry.entries.entrySet().iterator();
        while(iterator.hasNext())
        {
            clientRecord = (ClientRecord)((Map.Entry)iterator.next()).getValue();
            // Only a negative client id clears each record's pending collection before it is
            // dispatched.
            if (clientId < 0)
            {
                clientRecord.pending.clear();
            }
            registry.dispatch(clientRecord, clientId, new DispatchRunnable2(0, iterator));
        }
    }

}
