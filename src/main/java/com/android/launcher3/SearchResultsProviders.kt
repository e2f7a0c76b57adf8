package com.android.launcher3

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The suspend blocks of SearchResultsContent variant 0 (the icon grid with a search: its rows are
 * Pair(icon Drawable, name String?)). Nothing creates variant 0 in the tree; what each block does is
 * INFERENCE from its inputs and from where the variant uses its result.
 */

/** The rows that match the query: with a non-blank query, those whose name contains it (any case); else all. */
class QueryListProvider(
    private val searching: Boolean,
    private val query: String,
    private val list: List<*>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (query.isBlank()) {
            return list
        }
        return list.filter { ((it as Pair<*, *>).second as String?)?.contains(query, ignoreCase = true) == true }
    }
}

/** Keyed on the query inputs: puts the matching rows (the QueryListProvider's result) into the grid's state. */
class CombinedProvider(
    private val filtered: Function2<Any?, Any?, Any?>,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.value = filtered.invoke(scope, continuation)
        return Unit
    }
}

/** Keyed on the grid's state: tells the action whether the grid is scrolled away from its top (false again on dispose). */
class ActionProvider(
    private val gridState: LazyGridState,
    private val action: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val watch: suspend () -> Unit = {
        try {
            snapshotFlow { gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0 }
                .distinctUntilChanged()
                .collect { scrolled -> action.invoke(scrolled) }
        } finally {
            action.invoke(false)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (watch as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
}
