/*
 * Forwards its paint, text range and output rectangle unchanged to RenderNodeCompat.getTextBounds.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasureUtils {
    public static void measureText(Paint paint2, CharSequence text, int i, int i2, Rect rect) {
        RenderNodeCompat.getTextBounds(paint2, text, i, i2, rect);
    }
}
