/*
 * Helpers that read layout settings from a TextView. createStaticLayout builds a StaticLayout with
 * the view's line spacing and font padding, so text lays out as the view would draw it.
 */
package com.android.launcher3;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextViewLayoutUtils {
    /**
     * i is the layout width; the paint is passed separately, so the caller can measure with a
     * paint other than the view's.
     */
    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
        float lineSpacingExtra = textView.getLineSpacingExtra();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        return new StaticLayout(charSequence, textPaint, i, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
