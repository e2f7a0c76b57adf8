package com.android.launcher3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colour conversions for the theme-colour modes of SuspendStateMachineWrapper. */
object ColorConversions {
    /** The ARGB int of a colour given as packed ARGB (through Compose's Color). */
    @JvmStatic
    fun toArgb(color: Int): Int = Color(color).toArgb()

    /** The ARGB int of a Compose colour given as its packed value (PaletteArrays' shades). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
