package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works the holder's colours out again (from the system, the picked wallpaper colour or the
 * theme's default) and tells the holder's listeners when they changed; [refresh] tells them even
 * when nothing changed.
 */
class StateDiffCoroutine(private val holder: ThemedIconHolder, private val refresh: Boolean) :
    suspend (CoroutineScope) -> Unit {

    constructor(holder: ThemedIconHolder, refresh: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(holder, refresh)

    override suspend fun invoke(scope: CoroutineScope) {
        var enabled = false
        val holderLocal = holder
        val resourceId = ThemedIconHolder.loadIcons(holderLocal)
        // The system colours take precedence over a loaded colour; the lazy default is used only
        // when neither applies.
        val tones: PaletteTones = when {
            PaletteSettings.isAppPaletteEnabled() -> ThemedIconHolder.primaryColorIcon(holderLocal)
            resourceId is Int -> holderLocal.getIconForResource(resourceId)
            else -> holderLocal.lazyDefaultIcon.value as PaletteTones
        }
        var changed = true
        run {
            // A forced refresh skips the comparison, so changed stays true and the refresh always
            // runs.
            if (!refresh) {
                val previous = holderLocal.overrideIcon
                if (previous != null) {
                    // The tones only count as unchanged when every palette holds the same values in the same order.
                    listOf(tones.aliases, tones.defaults, tones.overrides).forEachIndexed { index, palette ->
                        if (palette.values.toList() !=
                            listOf(previous.aliases, previous.defaults, previous.overrides)[index].values.toList()
                        ) {
                            return@run
                        }
                    }
                    listOf(tones.settings, tones.values).forEachIndexed { index, palette ->
                        if (palette.values.toList() !=
                            listOf(previous.settings, previous.values)[index].values.toList()
                        ) {
                            return@run
                        }
                    }
                    // Reached only when all five palettes match the previous tones element by
                    // element.
                    changed = false
                }
            }
        }
        // The first tones ever stored set enabled, which is passed on to the refresh.
        if (holderLocal.overrideIcon == null) {
            enabled = true
        }
        // The new tones are stored even when unchanged, so the next comparison uses them.
        holderLocal.overrideIcon = tones
        if (changed) {
            // The colour refresh runs on the IO dispatcher and this call suspends until it
            // finishes.
            val context = Dispatchers.IO
            val refreshBlock = MonetColorRefreshContinuation(holderLocal, tones, enabled, null)
            withContext(context, refreshBlock as suspend CoroutineScope.() -> Any?)
        }
    }
}
