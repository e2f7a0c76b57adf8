/*
 * Stores a bitmap and density so a drawable can be rebuilt; each newDrawable call creates a fresh
 * FastBitmapDrawable from these two values.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapConstantState extends Drawable.ConstantState {
    public final Bitmap bitmap;
    public final int density;

    public BitmapConstantState(Bitmap bitmap, int density) {
        this.bitmap = bitmap;
        this.density = density;
    }

    @Override
    public final int getChangingConfigurations() {
        // Zero means no configuration change affects this state.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new FastBitmapDrawable(this.bitmap, this.density);
    }
}
