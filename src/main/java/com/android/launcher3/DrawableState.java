/*
 * Constant state for a StateDrawable. newDrawable hands each new WrapperDrawable its own copied
 * state.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public StateDrawable drawable;
    public boolean mutated;

    public DrawableState() {
    }

    public DrawableState(DrawableState constantState) {
        // Copies by creating a new StateDrawable from the source drawable's constant state, so the
        // copy does not share the source's drawable instance.
        drawable = (StateDrawable) constantState.drawable.constantState.newDrawable();
        mutated = constantState.mutated;
    }

    @Override
    public final int getChangingConfigurations() {
        // No configuration changes are reported for this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrapperDrawable(new DrawableState(this));
    }
}
