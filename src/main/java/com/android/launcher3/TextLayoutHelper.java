/*
 * Static pass-throughs to ApiCompat for boring-text metrics, a line-spacing query and BoringLayout
 * construction, each forwarding its arguments unchanged.
 */
package com.android.launcher3;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayoutHelper {
    public static final BoringLayout.Metrics getMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return ApiCompat.getBoringMetrics(charSequence, textPaint, textDirectionHeuristic);
    }

    /**
     * Returns ApiCompat.isFallbackLineSpacing for the layout, which reports its fallback line
     * spacing setting rather than whether the text is boring.
     */
    public static final boolean isBoring(BoringLayout boringLayout) {
        return ApiCompat.isFallbackLineSpacing(boringLayout);
    }

    /**
     * All eleven arguments go to ApiCompat.newBoringLayout in the same order, so callers must
     * follow that method's parameter meaning.
     */
    public static final BoringLayout createLayout(CharSequence charSequence, TextPaint textPaint, int n, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean bl, boolean bl2, TextUtils.TruncateAt truncateAt, int n2) {
        return ApiCompat.newBoringLayout(charSequence, textPaint, n, alignment, f, f2, metrics, bl, bl2, truncateAt, n2);
    }
}
