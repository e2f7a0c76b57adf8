package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An adaptive icon made of a background and a foreground layer, shown through a mask path
 * (IconCache wraps legacy icons in it; the icon shape previews build one). As with the platform's
 * adaptive icons, each layer is drawn 25% larger than the bounds on every side and the mask, given
 * in a 100 x 100 box, is scaled to the bounds.
 */
public class Pair3 extends Drawable implements Drawable.Callback {
    public static final float EXTRA_INSET_PERCENTAGE = 1 / 4f;
    public static final float MASK_SIZE = 100f;

    public final Drawable background;
    public final Drawable foreground;
    public final Path mask;
    public final Path scaledMask = new Path();
    public final Matrix matrix = new Matrix();

    public Pair3(Drawable background, Drawable foreground, Path mask) {
        this.background = background;
        this.foreground = foreground;
        this.mask = mask;
        if (background != null) {
            background.setCallback(this);
        }
        if (foreground != null) {
            foreground.setCallback(this);
        }
    }

    /**
     * The mask in its 100 x 100 box.
     */
    public Path getPath() {
        return mask;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int insetX = (int) (bounds.width() * EXTRA_INSET_PERCENTAGE);
        int insetY = (int) (bounds.height() * EXTRA_INSET_PERCENTAGE);
        Rect outer = new Rect(bounds.left - insetX, bounds.top - insetY, bounds.right + insetX, bounds.bottom + insetY);
        if (background != null) {
            background.setBounds(outer);
        }
        if (foreground != null) {
            foreground.setBounds(outer);
        }
        matrix.setScale(bounds.width() / MASK_SIZE, bounds.height() / MASK_SIZE);
        matrix.postTranslate(bounds.left, bounds.top);
        mask.transform(matrix, scaledMask);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(scaledMask);
        if (background != null) {
            background.draw(canvas);
        }
        if (foreground != null) {
            foreground.draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
        if (foreground != null) {
            foreground.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (background != null) {
            background.setColorFilter(colorFilter);
        }
        if (foreground != null) {
            foreground.setColorFilter(colorFilter);
        }
    }

    /** The layers' size without the insets on either side, as an adaptive icon's. */
    @Override
    public int getIntrinsicWidth() {
        int layers = Math.max(background == null ? -1 : background.getIntrinsicWidth(),
                foreground == null ? -1 : foreground.getIntrinsicWidth());
        return layers <= 0 ? layers : (int) (layers / (1 + 2 * EXTRA_INSET_PERCENTAGE));
    }

    @Override
    public int getIntrinsicHeight() {
        int layers = Math.max(background == null ? -1 : background.getIntrinsicHeight(),
                foreground == null ? -1 : foreground.getIntrinsicHeight());
        return layers <= 0 ? layers : (int) (layers / (1 + 2 * EXTRA_INSET_PERCENTAGE));
    }

    @Override
    public int getOpacity() {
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
