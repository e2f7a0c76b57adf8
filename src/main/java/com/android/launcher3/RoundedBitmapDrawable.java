/*
 * Draws a bitmap stretched over the drawable's bounds and then a tint colour on top, both clipped
 * to a rect whose top two corners are rounded and whose bottom corners are square. The setters
 * only store state, and draw rebuilds the clip path on each call from the current rect and radii.
 * The drawable's alpha scales both layers, and a colour filter applies to both paints.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A bitmap (the blurred wallpaper) laid over the drawable's bounds and shown only inside a rect
 * with rounded top corners, tinted with a colour drawn over it.
 */
public final class RoundedBitmapDrawable extends Drawable {
    /**
     * The shader on this paint is replaced whenever setBitmap is called, and it is null while
     * there is no bitmap.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    /**
     * Only topLeft and topRight are read, and each is used for both the x and y radius of its
     * corner.
     */
    private Radii radii = new Radii(0.0f);
    private Bitmap bitmap;
    private int alpha = 255;

    public void setCornerRadius(Radii radii) {
        this.radii = radii;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP repeats the edge pixels, which matters only where the path reaches past the bitmap
        // once it is mapped onto the bounds.
        bitmapPaint.setShader(bitmap == null ? null
                : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public void setStrokeColor(int color) {
        colorPaint.setColor(color);
    }

    public void setRect(float left, float top, float right, float bottom) {
        rect.set(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // The array holds x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. The zeros keep the bottom corners square.
        path.addRoundRect(rect, new float[]{radii.topLeft, radii.topLeft, radii.topRight,
                radii.topRight, 0, 0, 0, 0}, Path.Direction.CW);
        // A null bitmap also means a null shader, and empty bounds would give a zero scale, so the
        // bitmap layer is skipped in both cases.
        if (bitmap != null && !getBounds().isEmpty()) {
            Matrix matrix = new Matrix();
            // The bitmap is stretched to fill the bounds. For example, a 100x50 bitmap on 300x150
            // bounds scales by 3 on each axis, and the translation then moves it to the bounds'
            // corner.
            matrix.setScale(getBounds().width() / (float) bitmap.getWidth(),
                    getBounds().height() / (float) bitmap.getHeight());
            matrix.postTranslate(getBounds().left, getBounds().top);
            bitmapPaint.getShader().setLocalMatrix(matrix);
            bitmapPaint.setAlpha(alpha);
            canvas.drawPath(path, bitmapPaint);
        }
        // A colour of 0 means no tint is drawn.
        if (colorPaint.getColor() != 0) {
            int color = colorPaint.getColor();
            // The colour's own alpha is scaled by the drawable's alpha. For example, a colour
            // alpha of 128 with a drawable alpha of 128 gives round(64.25) = 64.
            colorPaint.setAlpha(Math.round((color >>> 24) * alpha / 255.0f));
            canvas.drawPath(path, colorPaint);
            // The unscaled colour is restored so that the next draw starts from the original alpha
            // instead of compounding the scaling.
            colorPaint.setColor(color);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        colorPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
