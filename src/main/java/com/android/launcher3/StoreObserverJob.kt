package com.android.launcher3

suspend fun observeStore(store: EventChannel?, viewModel: TimestampHolder) {
    // Nothing is emitted when there is no interaction source.
    store?.emit(ClearItem(viewModel))
}
