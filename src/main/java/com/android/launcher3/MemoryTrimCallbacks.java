/*
 * Trims the owner's cache whenever the system reports a configuration change, low memory or a trim
 * request, ignoring the trim level. Each callback locks on the LauncherHost, so trimming does not
 * overlap any other code that synchronizes on that same object.
 */
package com.android.launcher3;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final LauncherHost owner;

    public MemoryTrimCallbacks(LauncherHost owner) {
        this.owner = owner;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        synchronized (this.owner) {
            LauncherHost launcherHost = this.owner;
            launcherHost.cache.trimCache();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        synchronized (this.owner) {
            LauncherHost launcherHost = this.owner;
            launcherHost.cache.trimCache();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(final int i) {
        // The trim level i is not consulted, so every level triggers the same full trim.
        synchronized (this.owner) {
            LauncherHost launcherHost = this.owner;
            launcherHost.cache.trimCache();
        }
    }
}
