/*
 * Static helpers that apply line-break settings to StaticLayout builders and query layouts through
 * ApiCompat.
 */
package com.android.launcher3;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class LayoutParamsHelper {

    public final static void applyLayoutParams(StaticLayout.Builder builder, int n, int n2) {
        // Builds a line-break config with style n and then word style n2, and attaches it to the
        // builder.
        LineBreakConfig lineBreakConfig = ApiCompat.applyLineBreakWordStyle(
                ApiCompat.applyLineBreakStyle(
                        ApiCompat.newLineBreakConfigBuilder(), n), n2).build();
        ApiCompat.applyLineBreakConfig(builder, lineBreakConfig);
    }

    public final static boolean hasRtlText(final StaticLayout staticLayout) {
        // Returns exactly what ApiCompat.isStaticFallbackLineSpacing reports for the layout.
        return ApiCompat.isStaticFallbackLineSpacing(staticLayout);
    }
}
