/*
 * Forwards an event callback to one of two senders, chosen by kind. Kind 0 treats the target as
 * ServiceOptions and sends an allowed event name with code 2. Any other kind treats the target as
 * a ProtoDelegate and sends an event outside EventSets.EVENTS with code 3, together with its
 * timestamp and params.
 */
package com.android.launcher3;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwardingListener implements EventCallback {
    public final int kind;
    public final Object target;

    public EventForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String eventName, String value) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ServiceOptions options = (ServiceOptions) obj;
                String key = value;
                // Event names outside the allowed set are dropped without notice.
                if (((HashSet) options.allowedEvents).contains(key)) {
                    Bundle options2 = new Bundle();
                    EventSet set = EventSets.EVENTS;
                    // The name is passed through the parameter key and value tables, and a null
                    // result keeps the original name.
                    String key2 = NameMapper.filter(key, ArgumentChecks.paramKeys, ArgumentChecks.paramValues);
                    if (key2 != null) {
                        key = key2;
                    }
                    options2.putString("events", key);
                    ((EventSender) options.sender).send(2, options2);
                    return;
                }
                return;
            default:
                String name = eventName;
                // A null eventName drops the event; otherwise the forwarded name comes from value.
                if (name != null) {
                    String actual_name = value;
                    if (!EventSets.EVENTS.contains(actual_name)) {
                        Bundle options2 = new Bundle();
                        options2.putString("name", actual_name);
                        options2.putLong("timestampInMillis", timestamp);
                        options2.putBundle("params", params);
                        ((EventSender) ((ProtoDelegate) obj).delegate).send(3, options2);
                    }
                    return;
                }
        }
    }
}
