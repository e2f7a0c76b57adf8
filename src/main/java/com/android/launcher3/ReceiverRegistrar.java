package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public abstract class ReceiverRegistrar {

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Returns the sticky Intent that matches the filter, if there is one. Otherwise it returns
        // null.
        return context.registerReceiver(receiver, filter, flags);
    }

    /**
     * The API 26-32 registration (ContextCompat's): a not-exported receiver (flag 4) is guarded by the
     * app's dynamic-receiver permission instead; otherwise only the instant-apps bit (1) of flags is kept.
     */
    public static Intent registerApi26(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if ((flags & ContextCompat.RECEIVER_NOT_EXPORTED) != 0) {
            return context.registerReceiver(receiver, filter, BufferedSource.getDynamicReceiverPermission(context), null);
        }
        return context.registerReceiver(receiver, filter, null, null, flags & ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    // Flag 2 registers the receiver as exported.
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No broadcast permission is required and no handler is given, so callbacks run on the
        // main thread.
        context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED);
    }
}
