package com.android.launcher3

/**
 * Converts each received value and hands the result to [downstream];
 * [mode] selects which conversion is applied.
 * Modes 0-10 (library flow collectors) moved verbatim to SuspendStateMachineWrapperKinds, mode 20
 * and the default (palette table, colour scheme) to SuspendStateMachineWrapperLeftOut (h44).
 */
class SuspendStateMachineWrapper(val downstream: ResultTransformer, val mode: Int) : ResultTransformer {

    /**
     * Selects the conversion by mode. Every branch calls downstream.transform at most once, and a
     * failed cast throws ClassCastException before anything reaches downstream.
     */
    override suspend fun transform(value: Any?) {
        when (mode) {
            11 -> {
                // Modes 11 through 19 each pick one field of ThemeColors and forward it as an ARGB
                // Int.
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
                downstream.transform(ColorConversions.toArgb((value as ThemeColors).highlightColor))
            }
        }
    }

}
