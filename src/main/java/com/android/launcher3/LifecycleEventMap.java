/*
 * Builds a table that maps each Lifecycle.Event ordinal to a case number from 1 to 7, so code can
 * branch on an event through a plain int index. Ordinals that are not listed stay 0.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$com$android$launcher3$LifecycleEvent;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try. If a constant is missing from the runtime enum,
        // NoSuchFieldError then skips only that slot and the other slots are still filled.
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$launcher3$LifecycleEvent = is;
    }
}
