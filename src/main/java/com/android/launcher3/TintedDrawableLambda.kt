package com.android.launcher3

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * Reads two colors from the theme state: the first backs a [ColorDrawable],
 * the second tints this drawable. Returns the pair of both drawables.
 */
suspend fun Drawable.TintedDrawableLambda(): Pair<ColorDrawable, Drawable> {
    val themeState = ColorSchemeKeyProvider.themeStateFlow
    val bgColor = ThemeColorFlow(themeState, 7).firstValue()
    val background = ColorDrawable(bgColor)
    val color = ThemeColorFlow(themeState, 8).firstValue()
    // Tinting changes this drawable itself rather than a copy, so the returned second element is
    // the same receiver, now tinted.
    setTint(color)
    return background to this
}
