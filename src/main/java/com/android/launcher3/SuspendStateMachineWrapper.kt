/*
 * Turns each incoming value into a colour result and passes it to a downstream ResultTransformer,
 * with the constructor's mode choosing the conversion. Values arrive either through emit, when the
 * object serves as a flow collector, or through transform directly. Because emit forwards to
 * transform, both routes behave the same. Modes 11 through 19 read one colour field of a
 * ThemeColors value. Mode 20 ignores the value and builds a 65-entry map from system palette
 * resource ids to colours, taken from ThemedIconHolder's current icon.
 */
package com.android.launcher3

import android.graphics.Color
import android.util.SparseIntArray
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each received value and hands the result to [downstream];
 * [mode] selects which conversion is applied.
 * Modes 0-10 (library flow collectors) moved verbatim to SuspendStateMachineWrapperKinds, the
 * default (colour scheme) to SuspendStateMachineWrapperLeftOut. Mode 20's pieces: the palette
 * is the colour holder's current colours; PaletteArrays / neutral read them (PaletteArrays.kt).
 */
class SuspendStateMachineWrapper(val downstream: ResultTransformer, val mode: Int) : ResultTransformer,
    FlowCollector<Any?> {

    /**
     * StageInvoker's form: the wrapper collects a flow and hands on to that flow's own collector
     * (ResultTransformer is the flow collector under its transform name).
     */
    constructor(downstream: FlowCollector<Any?>, mode: Int) : this(object : ResultTransformer {
        // Adapts a plain flow collector into the ResultTransformer that the primary constructor
        // expects, so a value travels emit, then this object's transform, then this adapter, then
        // the collector's emit. Any exception the collector throws surfaces from this wrapper's
        // emit.
        override suspend fun transform(input: Any?) = downstream.emit(input)
    }, mode)

    /**
     * Routing emit through transform keeps a single code path; changing the behaviour in only one
     * of the two methods would make the two entry points diverge.
     */
    override suspend fun emit(value: Any?) = transform(value)

    /**
     * The when has no else branch, so a mode outside 11 to 20 returns without calling downstream
     * and the value goes no further. Downstream's transform is awaited before returning, so one
     * value is fully handed on before this call completes.
     */
    override suspend fun transform(value: Any?) {
        when (mode) {
            11 -> {
                // Modes 11 to 19 share one shape: cast to ThemeColors, pick a single field, pass
                // it through ColorConversions.toArgb and forward it. A value of another type
                // throws ClassCastException and null throws NullPointerException here, before
                // downstream sees anything. For example, mode 13 forwards only the converted
                // accentColor.
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).elevation))
            }

            12 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).level))
            }

            13 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).accentColor))
            }

            14 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).surfaceColor))
            }

            15 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).backgroundColor))
            }

            16 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).contentColor))
            }

            17 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).outlineColor))
            }

            18 -> {
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).tintColor))
            }

            19 -> {
                // Mode 19 is the last single-field mode; the integer mode is the only selector, so
                // another field needs its own branch under a new mode number.
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).highlightColor))
            }

            20 -> {
                // Mode 20 never reads value, and every arrival rebuilds a fresh map, so downstream
                // receives a new SparseIntArray each time rather than one shared instance that is
                // mutated.
                val colors = SparseIntArray()
                // PaletteContext.instance / ContextKey.get(): the colour holder's companion and the
                // holder; the palette is its current colours. Shade 0 is white and 1000 black.
                val context = ThemedIconHolder.Companion
                // The !! makes a non-null ThemedIconHolder.instance a precondition; if it is null,
                // this throws NullPointerException before any entry is written, and nothing
                // reaches downstream.
                val palette = ThemedIconHolder.instance!!.getIcon()
                val start = Color.WHITE
                // Each of the five groups is written as 13 shades: shade 0 is fixed to start and
                // shade 1000 to end, and the eleven from 10 to 900 come from the palette, giving 5
                // × 13 = 65 entries. SparseIntArray.append is cheapest when keys arrive in
                // ascending order and otherwise falls back to an ordinary insertion, so this order
                // affects cost but not the resulting map.
                colors.append(android.R.color.system_accent1_0, ColorConversions.toArgb(start))
                // The accent groups 1 to 3 hand the map and the target resource id, together with
                // the group number and shade, to PaletteArrays.putAccentTone, rather than
                // appending a value here as the neutral groups do.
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
                // Black is read once here and reused for the 1000 shade of every group, just as
                // white from start is reused for shade 0.
                val end = Color.BLACK
                colors.append(android.R.color.system_accent1_1000, ColorConversions.toArgb(end))
                // Group 2 repeats group 1 with group number 2; the resource ids and the group
                // argument must change together, or an id receives another group's tone.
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
                // Neutral shades come from palette.neutral(group, shade) and are appended
                // directly. For example, shade 500 of group 1 is palette.neutral(1, 500), passed
                // through ColorConversions.toArgb and stored under system_neutral1_500.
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
                // The map is forwarded once, only after all 65 entries are written, so downstream
                // never sees a partly filled palette.
                downstream.transform(colors)
            }
        }
    }

}
