package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * highlightedPreferenceList's effect: a settings search opened this page with a highlight (a row's title);
 * the list scrolls to that row (its lazy index as PreferenceListContent lays the page out).
 */
class ScrollToHighlightEffect(
    private val items: List<*>?,
    private val highlight: String,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") navController: ContextCaptureKey,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = if (items == null) -1 else PreferenceListContent.indexOf(items, highlight)
        if (index >= 0) {
            listState.animateScrollToItem(index, 0)
        }
    }
}
