package com.android.launcher3

/**
 * The theme state that ThemeStateHolder.themeStateFlow shares: the colour roles the launcher
 * paints with, taken from the theme colours (accent 1-3, neutral 1-2 by Monet shade) for the
 * light or the dark theme. Each role is an ARGB colour.
 */
class ThemeColors(tones: CurveBase, dark: Boolean) {
    private val accent1 = tones.aliases
    private val accent2 = tones.defaults
    private val neutral1 = tones.settings
    private val neutral2 = tones.values

    // The same shade pairs (light, dark) as Android's Material You colour roles.
    private fun pick(palette: Map<*, *>, light: Int, darkShade: Int, dark: Boolean): Int =
        palette[if (dark) darkShade else light] as Int

    /** Text on the surface (onSurface). */
    val elevation: Int = pick(neutral1, 900, 100, dark)

    /** Secondary text (onSurfaceVariant). */
    val level: Int = pick(neutral2, 700, 200, dark)

    /** The background the drawer and the widget list are laid on (background). */
    val accentColor: Int = pick(neutral1, 50, 900, dark)

    /** The accent (primary). */
    val surfaceColor: Int = pick(accent1, 600, 200, dark)

    /** Search bars and cards (surfaceVariant). */
    val backgroundColor: Int = pick(neutral2, 100, 700, dark)

    /** The surface that elevation tints (surface). */
    val contentColor: Int = pick(neutral1, 10, 900, dark)

    /** Folder and container backgrounds (secondaryContainer). */
    val outlineColor: Int = pick(accent2, 100, 700, dark)

    /** Accent containers (primaryContainer). */
    val tintColor: Int = pick(accent1, 100, 700, dark)

    /** Content on accent containers (onPrimaryContainer). */
    val highlightColor: Int = pick(accent1, 900, 100, dark)
}
