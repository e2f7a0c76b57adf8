package com.android.launcher3

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.first

/**
 * Reads two colors from the theme state: the first backs a [ColorDrawable],
 * the second tints this drawable. Returns the pair of both drawables.
 */
suspend fun Drawable.TintedDrawableLambda(): Pair<ColorDrawable, Drawable> {
    val themeState = ThemeStateHolder.themeStateFlow
    val bgColor = StageInvoker(themeState, 7).first() as Int
    val background = ColorDrawable(bgColor)
    val color = StageInvoker(themeState, 8).first() as Int
    // Tinting changes this drawable itself rather than a copy, so the returned second element is
    // the same receiver, now tinted.
    setTint(color)
    return background to this
}
