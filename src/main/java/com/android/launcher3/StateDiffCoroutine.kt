package com.android.launcher3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateDiffCoroutine(private val holder: ThemedIconHolder, private val refresh: Boolean) {

    suspend fun invokeSuspend() {
        var enabled = false
        val holderLocal = holder
        val resourceId = ThemedIconHolder.loadIcons(holderLocal)
        // Low memory takes precedence over a loaded resource; the lazy default is used only when
        // neither applies.
        val tones: PaletteTones = when {
            MemoryState.isLowMemory() -> ThemedIconHolder.getPrimaryColorIcon(holderLocal)
            resourceId != null -> holderLocal.getIconForResource(resourceId)
            else -> holderLocal.lazyDefaultIcon.value
        }
        var changed = true
        run {
            // A forced refresh skips the comparison, so changed stays true and the refresh always
            // runs.
            if (!refresh) {
                val previous = holderLocal.mainHandler
                if (previous is PaletteTones) {
                    // The tones only count as unchanged when every palette holds the same values in the same order.
                    listOf(tones.getAccent1(), tones.getAccent2(), tones.getAccent3()).forEachIndexed { index, palette ->
                        if (palette.values.toList() !=
                            listOf(previous.getAccent1(), previous.getAccent2(), previous.getAccent3())[index].values.toList()
                        ) {
                            return@run
                        }
                    }
                    listOf(tones.getIcon(), tones.updateTheme()).forEachIndexed { index, palette ->
                        if (palette.values.toList() !=
                            listOf(previous.getIcon(), previous.updateTheme())[index].values.toList()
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
        if (holderLocal.mainHandler == null) {
            enabled = true
        }
        // The new tones are stored even when unchanged, so the next comparison uses them.
        holderLocal.mainHandler = tones
        if (changed) {
            // The colour refresh runs on the IO dispatcher and this call suspends until it
            // finishes.
            val context = Dispatchers.IO
            val refreshBlock = MonetColorRefreshContinuation(holderLocal, tones, enabled, null)
            withContext(context, refreshBlock)
        }
    }
}
