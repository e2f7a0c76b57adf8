package com.android.launcher3;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sends the messages drained from a SessionLifecycleClient's queue to the bound service, in order;
 * with no messenger (unbound again) they go back on the queue.
 */
public final class DrainCoroutine implements Function2 {
    public final SessionLifecycleClient client;
    public final List messages;

    public DrainCoroutine(SessionLifecycleClient client, List messages, Continuation continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        for (Object obj : messages) {
            Message message = (Message) obj;
            if (client.messenger == null) {
                client.queue.offer(message);
                continue;
            }
            try {
                client.messenger.send(message);
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                client.queue.offer(message);
            }
        }
        return Unit.INSTANCE;
    }
}
