/*
 * Draws one bitmap at a fixed offset, applying alpha and colour filter through a single shared
 * Paint.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Draws a bitmap moved by (shiftX, shiftY) from the bounds' origin (Launcher3's ShiftedBitmapDrawable). */
public final class ShiftedBitmapDrawable extends Drawable {
    /**
     * Filtering smooths the bitmap when the canvas scales it; setAlpha and setColorFilter change
     * this paint for all later draws.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap bitmap;
    private final float shiftX;
    private final float shiftY;

    public ShiftedBitmapDrawable(Bitmap bitmap, float shiftX, float shiftY) {
        this.bitmap = bitmap;
        this.shiftX = shiftX;
        this.shiftY = shiftY;
    }

    @Override
    public void draw(Canvas canvas) {
        // Offsets are canvas coordinates and getBounds is not read: shiftX 4, shiftY -2 puts the
        // bitmap's top-left 4 px right and 2 px up.
        canvas.drawBitmap(bitmap, shiftX, shiftY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
