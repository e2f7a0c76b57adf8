/*
 * Registry that keeps listeners by key in a map per type; register always puts listeners under
 * DragUtils.class and creates that ConcurrentHashMap on first use.
 */
package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class TypedListenerRegistry implements Marker, Marker2 {
    public final HashMap listenersByType;
    public ArrayDeque pendingTasks;

    public TypedListenerRegistry() {
        this.listenersByType = new HashMap();
        this.pendingTasks = new ArrayDeque();
    }

    public void register(TaskRunner3 listener, ListenerKey key) {
        // Locking on this makes the check and the creation of the inner map atomic, so two
        // concurrent first registrations share one map; a repeated key replaces the earlier
        // listener.
        synchronized (this) {
            if (!this.listenersByType.containsKey(DragUtils.class)) {
                this.listenersByType.put(DragUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(DragUtils.class)).put(key, listener);
        }
    }
}
