/*
 * Builds a table at class load that maps Lifecycle.Event ordinals to case numbers 1 through 7,
 * sized to however many events exist at runtime.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps each event's ordinal to its case number in switches over LifecycleEvent.
    public static final int[] $SwitchMap$com$android$launcher3$LifecycleEvent;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime skips only its
        // own entry; that slot stays 0 and the other entries are still filled.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$launcher3$LifecycleEvent = ordinals;
    }
}
