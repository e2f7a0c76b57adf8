package com.android.launcher3

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.first

class DelayedRandomFlow(
    val collector: ResultTransformer,
    val color: LauncherPreferences2,
    val darkMode: Int,
    val index: Int,
) : ResultTransformer {
    /**
     * index 0 yields the background color and any other index the foreground color; each path
     * emits exactly one value to the collector.
     */
    override suspend fun transform(s: Any?) {
        if (this.index == 0) {
            // A set badge color wins over themed icons for the background, but the foreground
            // ignores it only when themed icons are off.
            val c = if (this.color.notificationBadgeColor.isSet()) {
                (this.color.notificationBadgeColor.get() as Number).toInt()
            } else if (this.color.themedIcons.get() as Boolean) {
                val colorSchemeSource = ColorSchemeKeys.DEFAULT.first() as ColorSchemeSource
                ColorFactory.toArgb(colorSchemeSource.backgroundColor)
            } else {
                // Translucent white composited over the base color
                ColorUtils.compositeColors(ColorUtils.setAlphaComponent(-1, 137.70001f.toInt()),
                    this.darkMode)
            }
            this.collector.transform(c)
        } else {
            val c = if (!this.color.notificationBadgeColor.isSet() && this.color.themedIcons.get() as Boolean) {
                val colorSchemeSource = ColorSchemeKeys.DEFAULT.first() as ColorSchemeSource
                ColorFactory.toArgb(colorSchemeSource.foregroundColor)
            } else {
                // Below 0.5 luminance the base counts as dark, so the light tone is used for
                // contrast.
                // PaletteToneConstants (R8's bag of Compose Color's statics): LIGHT and DARK are
                // Color.White and Color.Black, their packed longs.
                if (ColorUtils.calculateLuminance(this.darkMode) < 0.5) {
                    ColorFactory.toArgb(Color.White.value.toLong())
                } else {
                    ColorFactory.toArgb(
                        Color.Black.value.toLong())
                }
            }
            this.collector.transform(c)
        }
    }
}
