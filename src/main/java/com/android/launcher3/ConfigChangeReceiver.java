/*
 * One-shot broadcast receiver. On the first broadcast it gets, it tells every registry in
 * ReceiverRegistry.receivers that configuration changed, then unregisters itself from the context
 * it was built with.
 */
package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigChangeReceiver extends BroadcastReceiver {
    public static final AtomicReference sPendingReceivers = new AtomicReference();
    public final Context context;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The walk over the receivers map runs under ReceiverRegistry.lock, so it is serialized
        // with other code holding that lock.
        synchronized (ReceiverRegistry.lock) {
            for (ReceiverRegistry registry : (Iterable<ReceiverRegistry>) (RegistryValues) ReceiverRegistry.receivers.values()) {
                registry.onConfigChanged();
            }
        }
        this.context.unregisterReceiver(this);
    }

    public ConfigChangeReceiver(Context context) {
        this.context = context;
    }
}
