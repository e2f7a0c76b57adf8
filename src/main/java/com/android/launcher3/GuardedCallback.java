/*
 * Wraps lifecycle callbacks so that swap events reach them only while the owner's reference still
 * points to this wrapper.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class GuardedCallback {
    public final LifecycleCallbacks callback;
    public final OwnerHolder owner;

    public GuardedCallback(OwnerHolder ownerHolder, LifecycleCallbacks lifecycleCallbacks) {
        this.owner = ownerHolder;
        this.callback = lifecycleCallbacks;
    }

    // Forwards only while this instance is still the one the owner holds
    public final void onSwap(LauncherSettingsHolder oldHolder, LauncherSettingsHolder newHolder) {
        OwnerHolder ownerHolder = this.owner;
        // Identity is checked with a null-safe equals, so a null from ref.get() blocks the call.
        if (Intrinsics.areEqual((GuardedCallback) ownerHolder.ref.get(), this)) {
            this.callback.onSwap(oldHolder, newHolder);
        }
    }
}
