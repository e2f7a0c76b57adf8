package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Measures an icon's visible pixels (Launcher3's IconNormalizer, as IconCache uses it): the scale
 * that brings its visible area to the size a full square or circle icon would have, its insets
 * as fractions of the icon, and whether it already has the shape of the icon mask.
 */
public final class IconNormalizer {
    // Visible area of a full square and of a full circle icon, as a share of the whole icon.
    public static final float MAX_SQUARE_AREA_FACTOR = 375.0f / 576;
    public static final float MAX_CIRCLE_AREA_FACTOR = 380.0f / 576;
    public static final float CIRCLE_AREA_BY_RECT = (float) Math.PI / 4;
    public static final float LINEAR_SCALE_SLOPE =
            (MAX_CIRCLE_AREA_FACTOR - MAX_SQUARE_AREA_FACTOR) / (1 - CIRCLE_AREA_BY_RECT);
    // Pixels at or below this alpha count as transparent.
    public static final int MIN_VISIBLE_ALPHA = 40;
    // A shape test passes only for a square-ish icon, and when at most this share of its
    // pixels lies outside the mask.
    public static final float BOUND_RATIO_MARGIN = .05f;
    public static final float PIXEL_DIFF_PERCENTAGE_THRESHOLD = 0.005f;
    // The icon masks are drawn in a 100 x 100 box.
    public static final float MASK_SIZE = 100f;

    public final int maxSize;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final int[] pixels;
    public final Rect bounds = new Rect();
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path shapePath = new Path();
    public final Matrix matrix = new Matrix();

    /** The size of a circle icon whose visible area matches a full icon of the given size (a folder's preview). */
    public static int getNormalizedCircleSize(int size) {
        float newArea = MAX_CIRCLE_AREA_FACTOR * size * size;
        return (int) Math.round(Math.sqrt((4 * newArea) / Math.PI));
    }

    public IconNormalizer(Context context, int iconBitmapSize) {
        // Measured at twice the icon size for precision.
        maxSize = iconBitmapSize * 2;
        bitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ALPHA_8);
        canvas = new Canvas(bitmap);
        pixels = new int[maxSize * maxSize];
        maskPaint.setColor(Color.RED);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        outlinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * outBounds (may be null) receives the left, top, right and bottom insets of the visible
     * pixels as fractions of the icon. When path and outMaskShape are both given,
     * outMaskShape[0] tells whether the icon already has that mask's shape.
     */
    public synchronized float getScale(Drawable d, RectF outBounds, Path path, boolean[] outMaskShape) {
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = width <= 0 || width > maxSize ? maxSize : width;
            height = height <= 0 || height > maxSize ? maxSize : height;
        } else if (width > maxSize || height > maxSize) {
            int max = Math.max(width, height);
            width = maxSize * width / max;
            height = maxSize * height / max;
        }

        bitmap.eraseColor(Color.TRANSPARENT);
        d.setBounds(0, 0, width, height);
        d.draw(canvas);
        bitmap.getPixels(pixels, 0, maxSize, 0, 0, maxSize, maxSize);

        int top = -1, bottom = -1, left = maxSize + 1, right = -1;
        long area = 0;
        for (int y = 0; y < height; y++) {
            int first = -1, last = -1;
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * maxSize + x]) > MIN_VISIBLE_ALPHA) {
                    if (first == -1) {
                        first = x;
                    }
                    last = x;
                }
            }
            if (first != -1) {
                if (top == -1) {
                    top = y;
                }
                bottom = y;
                left = Math.min(left, first);
                right = Math.max(right, last);
                area += last - first + 1;
            }
        }

        // No visible pixel: nothing to scale.
        if (top == -1 || right == -1) {
            return 1;
        }

        bounds.set(left, top, right + 1, bottom + 1);
        if (outMaskShape != null && path != null) {
            outMaskShape[0] = isShape(path);
        }

        float rectArea = (float) bounds.width() * bounds.height();
        float hullByRect = area / rectArea;
        float scaleRequired;
        if (hullByRect < CIRCLE_AREA_BY_RECT) {
            scaleRequired = MAX_CIRCLE_AREA_FACTOR;
        } else {
            scaleRequired = MAX_SQUARE_AREA_FACTOR + LINEAR_SCALE_SLOPE * (1 - hullByRect);
        }

        if (outBounds != null) {
            outBounds.set((float) bounds.left / width, (float) bounds.top / height,
                    1 - (float) bounds.right / width, 1 - (float) bounds.bottom / height);
        }

        float areaScale = area / (float) (width * height);
        // Only icons larger than the required area shrink.
        return areaScale > scaleRequired ? (float) Math.sqrt(scaleRequired / areaScale) : 1;
    }

    /**
     * Whether the visible pixels (in bitmap, within bounds) fill the mask path laid over bounds:
     * the path's inside and outline are cleared, and almost nothing may be left.
     */
    public boolean isShape(Path path) {
        if (Math.abs((float) bounds.width() / bounds.height() - 1) > BOUND_RATIO_MARGIN) {
            return false;
        }
        matrix.reset();
        matrix.setScale(bounds.width() / MASK_SIZE, bounds.height() / MASK_SIZE);
        matrix.postTranslate(bounds.left, bounds.top);
        path.transform(matrix, shapePath);
        canvas.drawPath(shapePath, maskPaint);
        canvas.drawPath(shapePath, outlinePaint);
        bitmap.getPixels(pixels, 0, maxSize, 0, 0, maxSize, maxSize);
        int left = 0;
        for (int y = bounds.top; y < bounds.bottom; y++) {
            for (int x = bounds.left; x < bounds.right; x++) {
                if (Color.alpha(pixels[y * maxSize + x]) > MIN_VISIBLE_ALPHA) {
                    left++;
                }
            }
        }
        return left / (float) (bounds.width() * bounds.height()) < PIXEL_DIFF_PERCENTAGE_THRESHOLD;
    }
}
