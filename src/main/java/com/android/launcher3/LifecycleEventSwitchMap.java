/*
 * Builds a lookup table once, at class load, from each Lifecycle.Event ordinal to a case number
 * from 1 to 7, so a switch can branch on the table entry instead of on the enum.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal-to-case table used by switches over {@link LifecycleEvent}.
 */
abstract public class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$com$android$launcher3$LifecycleEvent;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for a missing constant skips only
        // that entry; a skipped slot keeps 0, which matches no case.
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$launcher3$LifecycleEvent = map;
    }
}
