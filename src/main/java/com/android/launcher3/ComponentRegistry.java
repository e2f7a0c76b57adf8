/*
 * Keeps one process-wide registry that wires named event listeners onto a ProtoWriter taken from
 * MeasurementClient. initialize builds the singleton once under double-checked locking; later
 * calls return the same instance and ignore their arguments. getOrCreate registers at most one
 * forwarding listener per supported key and records it in the instances map.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

public final class ComponentRegistry implements QxdwajesVLtU28qDLV1Fa3Y {
    /**
     * Declared volatile so a thread that sees a non-null value also sees the fully built registry,
     * which the unlocked first check in initialize relies on.
     */
    public static volatile ComponentRegistry instance;
    public final ProtoWriter component;
    /**
     * Maps each key to its registered listener; as a ConcurrentHashMap it takes lookups and puts
     * from different threads without extra locking.
     */
    public final ConcurrentHashMap instances;

    public ComponentRegistry(ProtoWriter component) {
        ComposableUtils.checkNotNull(component);
        this.component = component;
        this.instances = new ConcurrentHashMap();
    }

    public static QxdwajesVLtU28qDLV1Fa3Y initialize(ReceiverRegistry gzipProtocol, Context applicationContext, Marker gzipProtocolHandler) {
        ComposableUtils.checkNotNull(gzipProtocol);
        ComposableUtils.checkNotNull(applicationContext);
        ComposableUtils.checkNotNull(gzipProtocolHandler);
        ComposableUtils.checkNotNull(applicationContext.getApplicationContext());
        if (instance == null) {
            synchronized (ComponentRegistry.class) {
                // The second check, made under the lock, stops two racing callers from both
                // building a registry.
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    gzipProtocol.ensureActive();
                    // Only the instance named [DEFAULT] subscribes the listener and puts its
                    // data-collection default in the bundle; any other name gets an empty bundle.
                    if ("[DEFAULT]".equals(gzipProtocol.name)) {
                        HandshakeHeader header = new HandshakeHeader(2);
                        TypedListener listener = new TypedListener(2);
                        ((TypedListenerRegistry) gzipProtocolHandler).subscribe(header, listener);
                        bundle.putBoolean("dataCollectionDefaultEnabled", gzipProtocol.isDataCollectionDefaultEnabled());
                    }
                    instance = new ComponentRegistry(MeasurementClient.getInstance(applicationContext, bundle).writer);
                }
            }
        }
        return instance;
    }

    public final TaggedDispatcher getOrCreate(String key, LauncherHelper2 analyticsConnector) {
        // Reserved names never get a listener and yield null.
        if (ReservedOrigins.NAMES.contains(key)) {
            return null;
        }
        // Only one listener is registered per key.
        if (!key.isEmpty() && this.instances.containsKey(key) && this.instances.get(key) != null) {
            return null;
        }
        // Only fiam and clx produce a listener. Any other key returns null without touching the
        // map, including an empty key that passed the check above.
        boolean equals = "fiam".equals(key);
        ProtoWriter writer = this.component;
        Object serializable;
        if (equals) {
            EventForwardingListener defaultEventForwardingListener = new EventForwardingListener(19, false);
            serializable = defaultEventForwardingListener;
            defaultEventForwardingListener.connector = analyticsConnector;
            int i = 2 ^ 0;
            writer.registerListener(new ListenerAdapter(0, serializable));
            defaultEventForwardingListener.eventNames = new HashSet<>();
        } else if ("clx".equals(key)) {
            EventRelay nonBlockingEventForwarder = new EventRelay(14, false);
            serializable = nonBlockingEventForwarder;
            nonBlockingEventForwarder.connector = analyticsConnector;
            writer.registerListener(new ListenerAdapter(1, serializable));
        } else {
            serializable = null;
        }
        if (serializable != null) {
            this.instances.put(key, serializable);
            return new TaggedDispatcher(22);
        }
        return null;
    }
}
