package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * Works out how much an icon must be scaled so that its visible part fills the icon square.
 */
public final class IconFactory {
    private static final int SIZE = 64;

    /**
     * Returns the scale for the drawable: 1 for adaptive icons (the mask shapes them), otherwise the
     * side of the square over the larger side of the drawable's non-transparent bounds. outBounds,
     * when given, receives those bounds as fractions of the square. path and outMaskShape are not
     * used.
     */
    public float create(Drawable drawable, RectF outBounds, Path path, boolean[] outMaskShape) {
        if (drawable instanceof AdaptiveIconDrawable) {
            if (outBounds != null) {
                outBounds.set(0f, 0f, 1f, 1f);
            }
            return 1f;
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, SIZE, SIZE);
        drawable.draw(canvas);
        int left = SIZE, top = SIZE, right = -1, bottom = -1;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                if ((bitmap.getPixel(x, y) >>> 24) > 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        bitmap.recycle();
        if (right < 0) {
            // Nothing visible: leave the icon as it is.
            return 1f;
        }
        if (outBounds != null) {
            outBounds.set(left / (float) SIZE, top / (float) SIZE, (right + 1) / (float) SIZE,
                    (bottom + 1) / (float) SIZE);
        }
        return SIZE / (float) Math.max(right - left + 1, bottom - top + 1);
    }
}
