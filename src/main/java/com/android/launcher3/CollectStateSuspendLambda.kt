/*
 * Loads and refreshes a resource, stores its value as a SnapshotValue in the holder's state, then
 * refreshes the Main reload if non-null.
 */
package com.android.launcher3

suspend fun collectStateSuspendLambda(initialTransform: ContextHolder, lifecycle: LoaderScope) {
    val loaded = ResourceLoader.load(lifecycle)
    loaded.refresh()
    (initialTransform.holder as StateHolder).state.value = SnapshotValue(loaded.value)
    val reloaded = MainLoader.loadOn(lifecycle, Dispatchers2.Main)
    reloaded?.refresh()
}
