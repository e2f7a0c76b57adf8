/*
 * Draws a bitmap into its bounds, scaled about the bounds' centre by the pressed progress. One
 * shared paint carries the alpha, the bitmap filtering and a colour filter that greys and darkens
 * the icon while disabled. Each setter that changes the paint invalidates so the icon redraws.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn from a bitmap, greyed out while its app is disabled and scaled up while pressed
 * (progress 0 is at rest, 1 fully pressed).
 */
public class FastBitmapDrawable extends Drawable {
    private static final float PRESSED_SCALE_DELTA = 0.1f;
    private static final float DISABLED_BRIGHTNESS = 0.5f;

    public final Bitmap bitmap;
    public final int iconColor;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public float progress;
    public int badgeColor;
    private boolean isDisabled;
    private int alpha = 255;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        this.bitmap = bitmap;
        this.iconColor = iconColor;
        setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Rect bounds = getBounds();
        // Restoring to this save count keeps the scale from carrying over into whatever the canvas
        // draws next.
        int count = canvas.save();
        // Progress 0 draws at scale 1 and progress 1 at 1.1, so progress 0.5 gives 1.05. Progress
        // is not clamped to 0..1 here.
        float scale = 1f + PRESSED_SCALE_DELTA * progress;
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restoreToCount(count);
    }

    public void setIsDisabled(boolean isDisabled) {
        // Only a real change rebuilds the filter, so repeated calls with the same value do no
        // work.
        if (this.isDisabled != isDisabled) {
            this.isDisabled = isDisabled;
            updateFilter();
        }
    }

    /** The colour of the badge drawn with the icon (a shortcut's: ShortcutInfo.getBadgeColor). */
    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    private void updateFilter() {
        if (isDisabled) {
            // Saturation 0 makes the icon grey. The post-concatenated scale then halves R, G and B
            // and leaves alpha at 1, so a white pixel ends at half brightness.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            ColorMatrix brightness = new ColorMatrix();
            brightness.setScale(DISABLED_BRIGHTNESS, DISABLED_BRIGHTNESS, DISABLED_BRIGHTNESS, 1f);
            matrix.postConcat(brightness);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            paint.setColorFilter(null);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // This shares the paint with the disabled filter, so each replaces the other: a later
        // change through setIsDisabled overwrites a filter set here.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // The value is kept in a field because getAlpha returns the field rather than reading the
        // paint.
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setFilterBitmap(boolean filterBitmap) {
        paint.setFilterBitmap(filterBitmap);
        paint.setAntiAlias(filterBitmap);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // With no bitmap the size is 0 by 0, and draw returns without drawing.
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public ConstantState getConstantState() {
        return new BitmapConstantState(bitmap, iconColor);
    }
}
