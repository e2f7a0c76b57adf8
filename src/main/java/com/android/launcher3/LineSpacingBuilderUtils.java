/*
 * Static helper passing the flag to StaticLayout.Builder's fallback line-spacing setting.
 */
package com.android.launcher3;

import android.text.StaticLayout;

public abstract class LineSpacingBuilderUtils {

    public static final void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
