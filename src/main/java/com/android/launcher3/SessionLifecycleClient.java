package com.android.launcher3;

import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

/**
 * The client side of a session-lifecycle service binding (ServiceConnectionDispatcher's second
 * owner): the messages queued while unbound, the service's messenger once bound, and the context
 * the queued messages are sent in.
 */
public final class SessionLifecycleClient {
    public final CoroutineContext context;
    public final LinkedBlockingDeque queue = new LinkedBlockingDeque(20);
    public Messenger messenger;

    public SessionLifecycleClient(CoroutineContext context) {
        this.context = context;
    }
}
