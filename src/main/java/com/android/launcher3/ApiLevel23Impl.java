/*
 * Builds a StaticLayout from a TextLayoutParams by copying its fields onto a StaticLayout.Builder
 * through compat helpers, then building it. Settings the platform lacks on older releases are
 * applied only from API 26, 28 or 33 upward. isLayoutValid picks its answer by API level.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.StaticLayout;

public final class ApiLevel23Impl implements StaticLayoutProvider {

    @Override
    public StaticLayout createLayout(TextLayoutParams textLayoutParams) {
        final StaticLayout.Builder layoutBuilder = ApiCompatKt.obtainStaticLayoutBuilder(textLayoutParams.text, textLayoutParams.start, textLayoutParams.end, textLayoutParams.paint, textLayoutParams.width);
        AndroidCompat.setTextDirection(layoutBuilder, textLayoutParams.textDirection);
        ApiCompatKt.setAlignment(layoutBuilder, textLayoutParams.alignment);
        ApiCompat2.setMaxLines(layoutBuilder, textLayoutParams.maxLines);
        ApiCompat2.setEllipsize(layoutBuilder, textLayoutParams.ellipsize);
        ApiCompat2.setEllipsizedWidth(layoutBuilder, textLayoutParams.ellipsizedWidth);
        ApiCompat2.setLineSpacing(layoutBuilder, textLayoutParams.lineSpacingAdd, textLayoutParams.lineSpacingMultiplier);
        ApiCompat2.setIncludePad(layoutBuilder, textLayoutParams.includePad);
        ApiCompat2.setBreakStrategy(layoutBuilder, textLayoutParams.breakStrategy);
        ApiCompatKt.setHyphenationFrequency(layoutBuilder, textLayoutParams.hyphenationFrequency);
        ApiCompatKt.setIndents(layoutBuilder, textLayoutParams.leftIndents, textLayoutParams.rightIndents);
        // Justification mode is set only on API 26 and above; on older devices the field is
        // ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Compat.setJustificationMode(layoutBuilder, textLayoutParams.justificationMode);
        }
        // Fallback line spacing is applied only from API 28; below that the builder keeps its
        // default.
        if (Build.VERSION.SDK_INT >= 28) {
            LineSpacingBuilderUtils.setLineSpacingFromFallbacks(layoutBuilder, textLayoutParams.fallbackLineSpacing);
        }
        // The hyphen minimum prefix and suffix are passed only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Compat.applyLayoutParams(layoutBuilder, textLayoutParams.hyphenMinPrefix, textLayoutParams.hyphenMinSuffix);
        }
        return ApiCompatKt.buildStaticLayout(layoutBuilder);
    }

    @Override
    public final boolean isLayoutValid(StaticLayout staticLayout, boolean defaultValue) {
        // The API level alone chooses the branch. On 33 and above it returns
        // Api33Compat.hasRtlText, on 28 to 32 it returns defaultValue, and below 28 it is always
        // false. For example, on API 30 with defaultValue true it returns true.
        if (Build.VERSION.SDK_INT >= 33) {
            return Api33Compat.hasRtlText(staticLayout);
        }
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        return defaultValue;
    }
}
