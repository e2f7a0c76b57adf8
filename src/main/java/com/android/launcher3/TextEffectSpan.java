/*
 * Adjusts the paint the same way for drawing and for measuring, so measured widths and drawn
 * glyphs agree.
 */
package com.android.launcher3;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/*
 * Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
 */
public final class TextEffectSpan
extends MetricAffectingSpan {
    public final float amount;
    public final int mode;

    public TextEffectSpan(int n, float f) {
        this.mode = n;
        this.amount = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0: {
                // ascent() is negative, so a positive amount raises the text; ceil rounds toward
                // zero, e.g. ascent -21 × 0.5 = -10.5 gives -10.
                textPaint.baselineShift += (int)(float)Math.ceil(textPaint.ascent() * this.amount);
                break;
            }
            default: {
                // Adds to any skew already on the paint, so nested spans accumulate.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
            }
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Must stay identical to updateDrawState, or layout and rendering disagree.
        switch (this.mode) {
            case 0: {
                textPaint.baselineShift += (int)(float)Math.ceil(textPaint.ascent() * this.amount);
                break;
            }
            default: {
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
            }
        }
    }
}
