package com.android.launcher3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The theme state that ThemeStateHolder.themeStateFlow shares: the colour roles the launcher
 * paints with, taken from the theme colours (accent 1-3, neutral 1-2 by Monet shade) for the
 * light or the dark theme. Each role is an ARGB colour.
 */
class ThemeColors(tones: CurveBase, dark: Boolean) {
    private val accent1 = tones.aliases
    private val accent2 = tones.defaults
    private val accent3 = tones.overrides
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

    private fun c(palette: Map<*, *>, shade: Int) = Color(palette[shade] as Int)

    /**
     * The Compose colour scheme of these colours for the light or the dark theme (the settings
     * root's MaterialTheme): Material 3's tone per role, as its dynamic colour schemes take them
     * (Monet shade = 1000 - 10 x tone).
     */
    fun resolve(dark: Boolean): ColorScheme = if (dark) darkColorScheme(
        primary = c(accent1, 200), onPrimary = c(accent1, 800), primaryContainer = c(accent1, 700),
        onPrimaryContainer = c(accent1, 100), inversePrimary = c(accent1, 600),
        secondary = c(accent2, 200), onSecondary = c(accent2, 800), secondaryContainer = c(accent2, 700),
        onSecondaryContainer = c(accent2, 100),
        tertiary = c(accent3, 200), onTertiary = c(accent3, 800), tertiaryContainer = c(accent3, 700),
        onTertiaryContainer = c(accent3, 100),
        background = c(neutral1, 900), onBackground = c(neutral1, 100), surface = c(neutral1, 900),
        onSurface = c(neutral1, 100), surfaceVariant = c(neutral2, 700), onSurfaceVariant = c(neutral2, 200),
        inverseSurface = c(neutral1, 100), inverseOnSurface = c(neutral1, 800),
        outline = c(neutral2, 400), outlineVariant = c(neutral2, 700),
    ) else lightColorScheme(
        primary = c(accent1, 600), onPrimary = c(accent1, 0), primaryContainer = c(accent1, 100),
        onPrimaryContainer = c(accent1, 900), inversePrimary = c(accent1, 200),
        secondary = c(accent2, 600), onSecondary = c(accent2, 0), secondaryContainer = c(accent2, 100),
        onSecondaryContainer = c(accent2, 900),
        tertiary = c(accent3, 600), onTertiary = c(accent3, 0), tertiaryContainer = c(accent3, 100),
        onTertiaryContainer = c(accent3, 900),
        background = c(neutral1, 10), onBackground = c(neutral1, 900), surface = c(neutral1, 10),
        onSurface = c(neutral1, 900), surfaceVariant = c(neutral2, 100), onSurfaceVariant = c(neutral2, 700),
        inverseSurface = c(neutral1, 800), inverseOnSurface = c(neutral1, 50),
        outline = c(neutral2, 500), outlineVariant = c(neutral2, 200),
    )

    companion object {
        /** The colour that the context's theme sets for [attr] (0 when it sets none). */
        @JvmStatic
        fun getAttrColor(context: android.content.Context, attr: Int): Int {
            val values = context.obtainStyledAttributes(intArrayOf(attr))
            val color = values.getColor(0, 0)
            values.recycle()
            return color
        }
    }
}
