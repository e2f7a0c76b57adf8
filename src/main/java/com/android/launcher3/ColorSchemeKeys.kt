package com.android.launcher3

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Sources of themed-icon colours that DelayedRandomFlow reads the first value of (the first commit's
 * ContextInvoker.resolve, R8's name for kotlinx `first()`). [DEFAULT] follows the shared
 * theme state (ThemeStateHolder.themeStateFlow): the accent container (primaryContainer) under
 * the glyph and its content colour (onPrimaryContainer) on it, as Material You themed icons take
 * them (an inference: DelayedRandomFlow, the only reader, names no roles).
 */
object ColorSchemeKeys {
    @JvmField
    val DEFAULT: Flow<ColorSchemeSource> = ThemeStateHolder.themeStateFlow.map {
        ColorSchemeSource(Color(it.tintColor).value.toLong(), Color(it.highlightColor).value.toLong())
    }
}
