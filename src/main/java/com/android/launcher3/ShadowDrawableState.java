/*
 * Holds the shared state of a ShadowDrawable: the base state, a cached bitmap, size, padding and
 * shadow geometry.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.launcher3.graphics.ShadowDrawable;

public final class ShadowDrawableState extends Drawable.ConstantState {
    public Drawable.ConstantState baseState;
    public Bitmap bitmap;
    public int changingConfigurations;
    public int height;
    public boolean mutated;
    public int padding;
    public int shadowOffset;
    public int shadowRadius;
    public int width;

    @Override
    public final boolean canApplyTheme() {
        return true;
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call builds a new ShadowDrawable over this same state object, so every drawable
        // made from it shares these fields.
        return new ShadowDrawable(this, 0);
    }
}
