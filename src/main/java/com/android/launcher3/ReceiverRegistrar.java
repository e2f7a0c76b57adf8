package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar {

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Returns the sticky Intent that matches the filter, if there is one. Otherwise it returns
        // null.
        return context.registerReceiver(receiver, filter, flags);
    }

    // Flag 2 registers the receiver as exported.
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No broadcast permission is required and no handler is given, so callbacks run on the
        // main thread.
        context.registerReceiver(receiver, filter, null, null, 2);
    }
}
