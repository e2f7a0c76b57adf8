/*
 * Holds the shared state behind a layered drawable: the Layer array, opacity, tint and mutation
 * flags, and configuration masks. Drawables made from it are Pair3 instances that receive this
 * state and optional Resources.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class CompositeDrawableState extends Drawable.ConstantState {
    public  int inheritedChangingConfigs;
    public  boolean isMutated;
    public  boolean isOpaque;
    public  boolean isTinted;
    public  Layer[] layers;
    public  int ownChangingConfigs;
    public  int ownFlags;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        if (super.canApplyTheme()) {
            return true;
        }
        // Only the first two entries of layers are checked, and a layer whose drawable is null
        // counts as not themeable.
        for (int i = 0; i < 2; i++) {
            Layer layer = this.layers[i];
            Drawable drawable = (Drawable) layer.drawable;
            if (drawable == null ? false : drawable.canApplyTheme()) {
                return true;
            }
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // A configuration bit set in either mask is reported; for example 0x1 and 0x4 give 0x5.
        return this.ownFlags | this.inheritedChangingConfigs;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // The new Pair3 gets null Resources here; the overload below passes them through.
        return new Pair3(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new Pair3(this, resources);
    }
}
