package com.android.launcher3

/**
 * The two colours of a themed icon (DelayedRandomFlow's themed-icons branch): [backgroundColor]
 * under the glyph and [foregroundColor] drawn on it, each a Compose colour (its packed value),
 * which ColorFactory.toArgb turns into an ARGB int.
 */
class ColorSchemeSource(val backgroundColor: Long, val foregroundColor: Long)
