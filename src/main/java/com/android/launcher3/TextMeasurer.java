/*
 * Measures text width with an anti-aliased TextPaint (flag 1) and caches the result. The owner is
 * held weakly so this measurer does not keep it alive.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final TextPaint paint = new TextPaint(1);
    public final TextPaintListener measureListener = new TextPaintListener(1, this);
    public TextLayoutListener layoutCallback;
    public WeakReference owner;
    public boolean widthDirty;
    public float textWidth;

    public TextMeasurer(TextOwner owner) {
        widthDirty = true;
        this.owner = new WeakReference<>(null);
        this.owner = new WeakReference<>(owner);
    }

    /**
     * After the first call clears widthDirty, later calls return the cached width whatever str is.
     * For example, measuring "a" then "abc" returns the width of "a" until widthDirty is set true
     * again. A null string caches 0.
     */
    public final float measureTextWidth(String str) {
        if (widthDirty) {
            TextPaint textPaint = paint;
            if (str != null) {
                textWidth = textPaint.measureText(str, 0, str.length());
                Math.abs(textPaint.getFontMetrics().ascent);
            } else {
                textWidth = 0.0f;
            }
            widthDirty = false;
        }
        return textWidth;
    }
}
