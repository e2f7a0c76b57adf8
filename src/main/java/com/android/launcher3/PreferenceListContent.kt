package com.android.launcher3

/**
 * The name highlightedPreferenceList's first-commit line gives LazyItemsBuilder kind 3 (a settings page's entries):
 * a hand-on, and the lazy index of a row as that kind lays the page out (for ScrollToHighlightEffect).
 */
object PreferenceListContent {
    operator fun invoke(items: List<*>?, navController: ContextCaptureKey?, highlight: String?, kind: Int) =
        LazyItemsBuilder(items, navController, highlight, kind)

    /** The lazy index of the row titled title (a group gives its header, its rows and its footer), or -1. */
    @JvmStatic
    fun indexOf(items: List<*>, title: String): Int {
        var index = 0
        for (entry in items) {
            if (entry is ItemGroupInfo) {
                index++
                for (row in entry.preferenceItems) {
                    if (row is BasePreferenceItem && title == row.title) {
                        return index
                    }
                    index++
                }
                index++
            } else {
                if (entry is BasePreferenceItem && title == entry.title) {
                    return index
                }
                index++
            }
        }
        return -1
    }
}
