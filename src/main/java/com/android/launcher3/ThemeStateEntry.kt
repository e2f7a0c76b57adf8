package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The theme state flow (ThemeStateHolder.themeStateFlow): for each value of [upstream] (the
 * combined [change signal, theme colour mode, theme colour seed]) it emits the ThemeColors of the
 * colour holder's current colours (the seed's own palettes while there is no holder yet) for the
 * current dark mode. [kind] 3 is the theme colours, the only kind the program builds.
 */
class ThemeStateEntry(val kind: Int, private val upstream: Flow<*>) : Flow<ThemeColors> {
    override suspend fun collect(collector: FlowCollector<ThemeColors>) {
        upstream.collect { state ->
            val seed = (state as Array<*>)[2] as Int
            val tones = ThemedIconHolder.instance?.getIcon() ?: MergedTones(DecayCurves(), ResourceTones(seed))
            collector.emit(ThemeColors(tones, ThemeStateHolder.isDarkTheme(LauncherHelper.getApp())))
        }
    }
}
