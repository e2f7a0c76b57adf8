/*
 * Binds one SharedPreferences key to a default value and converts between the stored form and T
 * through a PreferenceAdapter. get returns the default until the key exists. set writes through an
 * editor, and remove deletes the key so that get falls back to the default. Two listener lists are
 * kept: regular listeners run on every notifyListeners call, and pending listeners run once when
 * clearListeners empties both lists. Neither set nor remove notifies anyone, so callers must call
 * notifyListeners themselves.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class PreferenceState<T> implements BooleanPreference<T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;
    private final PreferenceAdapter adapter;
    /**
     * Guarded by its own monitor in addListener, removeListener and notifyListeners.
     */
    private final List<Function1> listeners;
    /**
     * Run only from clearListeners, once each, and then discarded.
     */
    private final List<Function1> pendingListeners;

    public PreferenceState(SharedPreferences prefs,
            String key,
            T defaultValue,
            PreferenceAdapter serializer) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serializer, "adapter");
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = serializer;
        this.listeners = new ArrayList();
        this.pendingListeners = new ArrayList();
    }

    @Override
    public final void addListener(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (this.listeners) {
            this.listeners.add(callback);
        }
    }

    @Override
    public final void remove() {
        // The key is dropped from the in-memory map at once and written to storage asynchronously,
        // so the next get returns defaultValue.
        this.prefs.edit().remove(this.key).apply();
    }

    @Override
    public final T get() {
        Object obj;
        synchronized (this) {
            // Checking contains first means a missing key always yields defaultValue and never
            // reaches the adapter.
            if (!this.isStored()) {
                obj = this.defaultValue;
            } else {
                obj = this.adapter.getValue(this.prefs, this.key);
            }
        }
        return (T) obj;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean isStored() {
        return this.prefs.contains(this.key);
    }

    @Override
    public final T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final void addPendingListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        synchronized (this.pendingListeners) {
            this.pendingListeners.add(listener);
        }
    }

    @Override
    public final void removeListener(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (this.listeners) {
            this.listeners.remove(callback);
        }
    }

    @Override
    public final void removePendingListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        synchronized (this.pendingListeners) {
            this.pendingListeners.remove(listener);
        }
    }

    @Override
    public final void set(T value) {
        synchronized (this) {
            SharedPreferences.Editor editor = this.prefs.edit();
            PreferenceAdapter preferenceAdapter = this.adapter;
            String prefKey = this.key;
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            // The adapter decides how T is put into the editor under the key.
            preferenceAdapter.putValue(prefKey, value, editor);
            // apply updates the in-memory preferences straight away and persists them
            // asynchronously, so a get that follows sees the new value.
            editor.apply();
        }
    }

    @Override
    public final void notifyListeners() {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                Function1 callback = (Function1) iterator.next();
                // Each callback receives this state object and can call get on it; callbacks run
                // while the list lock is held, so adds and removes from other threads wait until
                // all of them finish.
                callback.invoke(this);
            }
        }
    }

    // Drops the regular listeners, then notifies the pending ones once before dropping them too.
    @Override
    public final void clearListeners() {
        this.listeners.clear();
        Iterator iterator = this.pendingListeners.iterator();
        while (iterator.hasNext()) {
            Function1 callback = (Function1) iterator.next();
            callback.invoke(this);
        }
        // The list is emptied only after the loop, so each pending listener the iterator reached
        // has run once.
        this.pendingListeners.clear();
    }
}
