package com.android.launcher3;

import android.view.animation.Interpolator;

/**
 * Says how opaque each workspace page is in a launcher state (DragSource.resolveState): every page
 * fully shown; the interpolator paces the fade while the state changes.
 */
public class StateChange {
    public final int kind;
    public final Interpolator interpolator;

    public StateChange(int kind, Interpolator interpolator) {
        this.kind = kind;
        this.interpolator = interpolator;
    }

    public float getPageAlpha(int page) {
        return 1.0F;
    }
}
