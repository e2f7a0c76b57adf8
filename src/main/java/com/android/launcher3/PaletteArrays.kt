package com.android.launcher3

import android.util.SparseIntArray

/**
 * The rows of the system colour table (SuspendStateMachineWrapper mode 20): a palette's accent
 * and neutral shades, read as PackageObserverRegistry's getAccentColor / getNeutralColor read
 * them (a missing shade throws).
 */
object PaletteArrays {
    /** Puts accent [row]'s shade [tone] of [palette], as ARGB, into [colors] at [id] (SpecialEffectsUtils.putVisibilityEntry). */
    @JvmStatic
    fun putAccentTone(palette: CurveBase, row: Int, tone: Int, colors: SparseIntArray, id: Int) {
        SpecialEffectsUtils.putVisibilityEntry(palette, row, tone, colors, id)
    }
}

/** Neutral [row]'s shade [tone] as a Compose colour value (PackageObserverRegistry.getNeutralColor). */
fun CurveBase.neutral(row: Int, tone: Int): Long = PackageObserverRegistry.getNeutralColor(this, row, tone)
