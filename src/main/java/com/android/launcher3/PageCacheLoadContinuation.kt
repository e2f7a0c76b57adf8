package com.android.launcher3

// Hands every loaded page to the collector and keeps loading until a terminal state is stored.
internal suspend fun pageCacheLoad(
    pageRef: ValueHolder6,
    loader: PageLoader,
    savedCollector: PageCollector
) {
    // The loop exits only when the holder has a DoneState or ClosedState; any other value,
    // including null, keeps it loading.
    while (pageRef.value !is DoneState && pageRef.value !is ClosedState) {
        (pageRef.value as? LongValue)?.let { page ->
            savedCollector.accept(page)
        }
        // A null source stores null, which is neither terminal state, so the loop keeps running
        // with nothing to load.
        pageRef.value = loader.source?.load()
    }
}
