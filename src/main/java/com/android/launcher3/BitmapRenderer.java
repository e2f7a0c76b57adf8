package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws an icon into a canvas; createBitmap gives the drawing as a width x height bitmap
 * (IconCache's badged shortcut and folder cover icons).
 */
public interface BitmapRenderer {
    void draw(Canvas canvas);

    static Bitmap createBitmap(int width, int height, BitmapRenderer renderer) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        renderer.draw(canvas);
        canvas.setBitmap(null);
        return bitmap;
    }
}
