package com.android.launcher3

// Passes the current float value together with the second-to-last entry of the held list.
suspend inline fun PenultimateSampleLambda(flow: PositionProvider, view: StateHolder, result: FloatParcelValue) {
    // Requires the held list to have at least two entries; with fewer the index is negative and
    // the lookup throws.
    val previous = (view.value as List<*>)[(view.value as List<*>).size - 2] as Sample
    val position = result.read()
    flow.emit(position, previous)
}
