package com.android.launcher3

// Hands every loaded page to the collector and keeps loading until a terminal state is stored
// or the loader has no source.
internal suspend fun pageCacheLoad(
    pageRef: ValueHolder6,
    loader: PageLoader,
    savedCollector: PageCollector
) {
    // The loop exits when the holder has a DoneState or ClosedState, or when the loader has
    // no source; any other value, including null, keeps it loading.
    while (pageRef.value !is DoneState && pageRef.value !is ClosedState) {
        (pageRef.value as? LongValue)?.let { page ->
            savedCollector.accept(page)
        }
        // A null source leaves nothing to load, so the loop stops.
        pageRef.value = (loader.source ?: break).load()
    }
}
