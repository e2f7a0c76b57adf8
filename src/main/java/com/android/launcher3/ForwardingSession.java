/*
 * Implements each SessionBase method overridden here by handing the same arguments, in the same
 * order, to one SessionDelegate and returning its result unchanged. It adds no checks, caching or
 * state of its own, so all behaviour, including what happens on null or unknown keys, comes from
 * the delegate.
 */
package com.android.launcher3;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingSession extends SessionBase {
    /**
     * Set once in the constructor and read by every override; if it is null, each call throws
     * NullPointerException.
     */
    public final SessionDelegate delegate;

    public ForwardingSession(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.delegate.restoreState(bundle);
    }

    @Override
    public final List getEntries(String sessionKey, String oldEntryKey) {
        return this.delegate.getEntries(sessionKey, oldEntryKey);
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final Map getProperties(String namespace, String feature, boolean findLatest) {
        // findLatest is passed through uninterpreted, and the returned Map is whatever the
        // delegate returns, with no copy made here.
        return this.delegate.getProperties(namespace, feature, findLatest);
    }

    @Override
    public final String getPackageName() {
        return this.delegate.getPackageName();
    }

    @Override
    public final int getIndex(String name) {
        return this.delegate.getIndex(name);
    }

    @Override
    public final void store(String sourceKey, String itemKey, Bundle bundle) {
        this.delegate.store(sourceKey, itemKey, bundle);
    }

    @Override
    public final String getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public final void setUserId(String userId) {
        this.delegate.setUserId(userId);
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final void save(String key, String name, Bundle data) {
        this.delegate.save(key, name, data);
    }

    @Override
    public final void remove(String key) {
        this.delegate.remove(key);
    }
}
