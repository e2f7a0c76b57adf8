package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.withContext

/**
 * Keeps the colour holder in step with the theme colour settings that App passes to
 * ThemeStateHolder.initTheme: after each change of the colour mode, the chosen colour or the
 * chosen wallpaper colour, the picker settings are applied again (initPaletteCompat, which also
 * works the colours out anew).
 */
class PrefsSyncCoroutine(
    private val prefs: LauncherPreferences2,
    private val dispatcher: CoroutineDispatcher,
) : suspend (CoroutineScope) -> Unit {

    constructor(prefs: LauncherPreferences2, dispatcher: CoroutineDispatcher, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(prefs, dispatcher)

    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            PreferenceFlows.asFlow(prefs.themeColorMode),
            PreferenceFlows.asFlow(prefs.themeColorSeed),
            PreferenceFlows.asFlow(prefs.themeWallpaperColorSeed),
        ) { mode, seed, wallpaperSeed -> Triple(mode, seed, wallpaperSeed) }
            // The first value is the state initTheme has just applied.
            .drop(1)
            .collect { withContext(dispatcher) { ThemeStateHolder.initPaletteCompat() } }
    }
}
