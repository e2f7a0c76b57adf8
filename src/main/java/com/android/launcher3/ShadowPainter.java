/*
 * Holds the path, paints and colors used for shadow drawing. The shadow colors share one base
 * color at alpha 68, 20 and 0, and the gradient stop tables come in three-stop and four-stop
 * forms.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * These static arrays are shared by every instance, so a write through one instance is seen by
     * all of them. The four-stop table repeats 0.0 before stepping to 0.5 and 1.0.
     */
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final int shadowStartColor = ColorAlpha.withAlpha(-16777216, 68);
    public final int shadowMidColor = ColorAlpha.withAlpha(-16777216, 20);
    public final int shadowEndColor = ColorAlpha.withAlpha(-16777216, 0);

    public ShadowPainter() {
        this.shadowPaint.setColor(this.shadowStartColor);
        // Color 0 has alpha 0.
        this.clearPaint.setColor(0);
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The fill style is set before the copy, so edgePaint also fills. Changes made to
        // cornerPaint after this line are not carried over.
        this.edgePaint = new Paint(paint);
    }
}
