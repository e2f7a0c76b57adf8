/*
 * Emits one ClearItem for the view model; skipped when clearEvents is null.
 */
package com.android.launcher3

suspend fun observeStore(store: MessageStore, viewModel: TimestampHolder) {
    store.clearEvents?.emit(ClearItem(viewModel))
}
