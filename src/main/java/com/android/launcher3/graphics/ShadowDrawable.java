package com.android.launcher3.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.android.launcher3.ShadowDrawableState;

/**
 * A drawable that draws its state's shadowed bitmap (an icon with its shadow drawn in) over its
 * bounds; every drawable made from one {@link ShadowDrawableState} shares that state.
 */
public final class ShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ShadowDrawableState state;

    /** {@code kind}: 0, the only value its state passes. */
    public ShadowDrawable(ShadowDrawableState state, int kind) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.bitmap != null) {
            Rect bounds = getBounds();
            canvas.drawBitmap(state.bitmap, null, bounds, paint);
        }
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
