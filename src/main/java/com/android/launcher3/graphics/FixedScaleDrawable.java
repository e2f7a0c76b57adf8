/*
 * Draws a wrapped drawable scaled about the centre of its bounds, and passes alpha, colour filter
 * and bounds changes on to it. The draw step saves the canvas, scales it, draws the wrapped
 * drawable over the same bounds, then restores the canvas. When set as the wrapped drawable's
 * callback, it relays that drawable's redraw and scheduling requests as its own.
 */
package com.android.launcher3.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws wrappedDrawable scaled by scaleX / scaleY about the centre of its bounds (IconCache sets the
 * fields directly when it puts a legacy icon on an adaptive background).
 */
public class FixedScaleDrawable extends Drawable implements Drawable.Callback {
    /**
     * May be null; every method then draws nothing, forwards nothing, and reports -1 as its size.
     */
    public Drawable wrappedDrawable;
    /**
     * 1 leaves the axis unscaled; with 0.5 and bounds 0..100 the centre is 50, so the drawing
     * covers 25..75.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public FixedScaleDrawable() {
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrappedDrawable == null) {
            return;
        }
        // Restoring to this count undoes the scale and any saves the wrapped drawable leaves
        // behind.
        int save = canvas.save();
        Rect bounds = getBounds();
        canvas.scale(scaleX, scaleY, bounds.exactCenterX(), bounds.exactCenterY());
        // The field is public and can be replaced after the last bounds change, so the bounds are
        // set again before each draw.
        wrappedDrawable.setBounds(bounds);
        wrappedDrawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        // The wrapped drawable's own size, not scaled by scaleX or scaleY.
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // A scale below 1 leaves part of the bounds undrawn, so the result is never reported as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
