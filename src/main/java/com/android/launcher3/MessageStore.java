package com.android.launcher3;

/**
 * StoreObserverJob's store: the interaction source (EventChannel) that a cancelled press is sent to,
 * null when the node has none.
 */
public final class MessageStore {
    public EventChannel clearEvents;
}
