package com.android.launcher3

import android.util.SparseIntArray
import projekt.launcher.App

/**
 * SuspendStateMachineWrapper's mode 20 (the system accent/neutral colour table) and its default
 * (a full colour scheme), moved out verbatim (h44): nothing creates mode 20, only the left-out
 * SuspendDispatcher creates the default (mode 21), and their pieces stand nowhere: PaletteContext,
 * PaletteToneConstants, PaletteArrays, a palette with neutral(row, tone) (taken as
 * ContextKey.get().icon), ColorSchemeFactory, ColorSchemeKeyProvider, the
 * AppDatabase2 members (an R8 bag). Stays on the left-out list.
 *
 * Converts each received value and hands the result to [downstream];
 * [mode] selects which conversion is applied.
 */
class SuspendStateMachineWrapperLeftOut(val downstream: ResultTransformer, val mode: Int) : ResultTransformer {

    /**
     * Selects the conversion by mode. Every branch calls downstream.transform at most once, and a
     * failed cast throws ClassCastException before anything reaches downstream.
     */
    override suspend fun transform(value: Any?) {
        when (mode) {
            20 -> {
                // Builds a table that maps each system accent and neutral color resource to an
                // ARGB value. Every tonal row is filled in ascending order from 0 to 1000.
                val colors = SparseIntArray()
                val context = PaletteContext.instance
                val palette = ContextKey.get().icon
                val start = PaletteToneConstants.start
                // Tone 0 of every row uses the shared start color, and tone 1000 uses the shared
                // end color. Only tones 10 through 900 come from the palette.
                colors.append(android.R.color.system_accent1_0, ColorConversions.toArgb(start))
                // putAccentTone writes into colors at the given resource id. The tone number and
                // the resource suffix must match, for example tone 10 with system_accent1_10.
                PaletteArrays.putAccentTone(palette, 1, 10, colors, android.R.color.system_accent1_10)
                PaletteArrays.putAccentTone(palette, 1, 50, colors, android.R.color.system_accent1_50)
                PaletteArrays.putAccentTone(palette, 1, 100, colors, android.R.color.system_accent1_100)
                PaletteArrays.putAccentTone(palette, 1, 200, colors, android.R.color.system_accent1_200)
                PaletteArrays.putAccentTone(palette, 1, 300, colors, android.R.color.system_accent1_300)
                PaletteArrays.putAccentTone(palette, 1, 400, colors, android.R.color.system_accent1_400)
                PaletteArrays.putAccentTone(palette, 1, 500, colors, android.R.color.system_accent1_500)
                PaletteArrays.putAccentTone(palette, 1, 600, colors, android.R.color.system_accent1_600)
                PaletteArrays.putAccentTone(palette, 1, 700, colors, android.R.color.system_accent1_700)
                PaletteArrays.putAccentTone(palette, 1, 800, colors, android.R.color.system_accent1_800)
                PaletteArrays.putAccentTone(palette, 1, 900, colors, android.R.color.system_accent1_900)
                val end = PaletteToneConstants.end
                colors.append(android.R.color.system_accent1_1000, ColorConversions.toArgb(end))
                // Repeats the same pattern for accent rows 2 and 3. Only the row index passed to
                // putAccentTone and the resource ids change.
                colors.append(android.R.color.system_accent2_0, ColorConversions.toArgb(start))
                PaletteArrays.putAccentTone(palette, 2, 10, colors, android.R.color.system_accent2_10)
                PaletteArrays.putAccentTone(palette, 2, 50, colors, android.R.color.system_accent2_50)
                PaletteArrays.putAccentTone(palette, 2, 100, colors, android.R.color.system_accent2_100)
                PaletteArrays.putAccentTone(palette, 2, 200, colors, android.R.color.system_accent2_200)
                PaletteArrays.putAccentTone(palette, 2, 300, colors, android.R.color.system_accent2_300)
                PaletteArrays.putAccentTone(palette, 2, 400, colors, android.R.color.system_accent2_400)
                PaletteArrays.putAccentTone(palette, 2, 500, colors, android.R.color.system_accent2_500)
                PaletteArrays.putAccentTone(palette, 2, 600, colors, android.R.color.system_accent2_600)
                PaletteArrays.putAccentTone(palette, 2, 700, colors, android.R.color.system_accent2_700)
                PaletteArrays.putAccentTone(palette, 2, 800, colors, android.R.color.system_accent2_800)
                PaletteArrays.putAccentTone(palette, 2, 900, colors, android.R.color.system_accent2_900)
                colors.append(android.R.color.system_accent2_1000, ColorConversions.toArgb(end))
                colors.append(android.R.color.system_accent3_0, ColorConversions.toArgb(start))
                PaletteArrays.putAccentTone(palette, 3, 10, colors, android.R.color.system_accent3_10)
                PaletteArrays.putAccentTone(palette, 3, 50, colors, android.R.color.system_accent3_50)
                PaletteArrays.putAccentTone(palette, 3, 100, colors, android.R.color.system_accent3_100)
                PaletteArrays.putAccentTone(palette, 3, 200, colors, android.R.color.system_accent3_200)
                PaletteArrays.putAccentTone(palette, 3, 300, colors, android.R.color.system_accent3_300)
                PaletteArrays.putAccentTone(palette, 3, 400, colors, android.R.color.system_accent3_400)
                PaletteArrays.putAccentTone(palette, 3, 500, colors, android.R.color.system_accent3_500)
                PaletteArrays.putAccentTone(palette, 3, 600, colors, android.R.color.system_accent3_600)
                PaletteArrays.putAccentTone(palette, 3, 700, colors, android.R.color.system_accent3_700)
                PaletteArrays.putAccentTone(palette, 3, 800, colors, android.R.color.system_accent3_800)
                PaletteArrays.putAccentTone(palette, 3, 900, colors, android.R.color.system_accent3_900)
                colors.append(android.R.color.system_accent3_1000, ColorConversions.toArgb(end))
                colors.append(android.R.color.system_neutral1_0, ColorConversions.toArgb(start))
                // Neutral tones are read directly from palette.neutral and appended here rather
                // than through putAccentTone.
                colors.append(android.R.color.system_neutral1_10, ColorConversions.toArgb(palette.neutral(1, 10)))
                colors.append(android.R.color.system_neutral1_50, ColorConversions.toArgb(palette.neutral(1, 50)))
                colors.append(android.R.color.system_neutral1_100, ColorConversions.toArgb(palette.neutral(1, 100)))
                colors.append(android.R.color.system_neutral1_200, ColorConversions.toArgb(palette.neutral(1, 200)))
                colors.append(android.R.color.system_neutral1_300, ColorConversions.toArgb(palette.neutral(1, 300)))
                colors.append(android.R.color.system_neutral1_400, ColorConversions.toArgb(palette.neutral(1, 400)))
                colors.append(android.R.color.system_neutral1_500, ColorConversions.toArgb(palette.neutral(1, 500)))
                colors.append(android.R.color.system_neutral1_600, ColorConversions.toArgb(palette.neutral(1, 600)))
                colors.append(android.R.color.system_neutral1_700, ColorConversions.toArgb(palette.neutral(1, 700)))
                colors.append(android.R.color.system_neutral1_800, ColorConversions.toArgb(palette.neutral(1, 800)))
                colors.append(android.R.color.system_neutral1_900, ColorConversions.toArgb(palette.neutral(1, 900)))
                colors.append(android.R.color.system_neutral1_1000, ColorConversions.toArgb(end))
                colors.append(android.R.color.system_neutral2_0, ColorConversions.toArgb(start))
                colors.append(android.R.color.system_neutral2_10, ColorConversions.toArgb(palette.neutral(2, 10)))
                colors.append(android.R.color.system_neutral2_50, ColorConversions.toArgb(palette.neutral(2, 50)))
                colors.append(android.R.color.system_neutral2_100, ColorConversions.toArgb(palette.neutral(2, 100)))
                colors.append(android.R.color.system_neutral2_200, ColorConversions.toArgb(palette.neutral(2, 200)))
                colors.append(android.R.color.system_neutral2_300, ColorConversions.toArgb(palette.neutral(2, 300)))
                colors.append(android.R.color.system_neutral2_400, ColorConversions.toArgb(palette.neutral(2, 400)))
                colors.append(android.R.color.system_neutral2_500, ColorConversions.toArgb(palette.neutral(2, 500)))
                colors.append(android.R.color.system_neutral2_600, ColorConversions.toArgb(palette.neutral(2, 600)))
                colors.append(android.R.color.system_neutral2_700, ColorConversions.toArgb(palette.neutral(2, 700)))
                colors.append(android.R.color.system_neutral2_800, ColorConversions.toArgb(palette.neutral(2, 800)))
                colors.append(android.R.color.system_neutral2_900, ColorConversions.toArgb(palette.neutral(2, 900)))
                colors.append(android.R.color.system_neutral2_1000, ColorConversions.toArgb(end))
                // The table is handed on only after all five rows are filled, so downstream never
                // sees a partial table.
                downstream.transform(colors)
            }

            else -> {
                val pending = App.pendingPackages
                val settings = AppDatabase2.settingsRepository
                val context = PaletteContext.instance
                // Any mode not matched above, including negative ones, builds a full color scheme.
                // The flags are read as Boolean at call time and throw if the stored setting has a
                // different type.
                val colorScheme = ColorSchemeFactory.createColorScheme(
                    ContextKey.get().icon,
                    ColorSchemeKeyProvider.get(AppDatabase2.id),
                    settings.enabled.get() as Boolean,
                    settings.eterminator.get() as Boolean
                )
                downstream.transform(colorScheme)
            }
        }
    }

}
