package com.android.launcher3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDrawable(scope: FlowSource, request: RequestFactory): ImageState {
    // Throws ClassCastException if the scope's current state is not an ActiveRegistry.
    val value = scope.stateFlow.value as ActiveRegistry
    val builder = RequestFactory.builderFor(request).also {
        it.onError = { state: GestureState.FullScreenError -> FlowSource.Info.Success(scope) }
        it.placeholder = null
        it.fallback = null
        it.error = null
    }

    val config = request.config

    // Give the request a resolver bound to this scope if none was explicitly set.
    if (config.sizeResolver == null) {
        builder.sizeResolver = { scope.resolveSize() }
        builder.placeholder = null
        builder.fallback = null
        builder.error = null
    }

    // Derive the fit mode from the scope's scale if none was explicitly set.
    if (config.scale == null) {
        // FILL and FIT both map to FIT; every other scale maps to FILL.
        builder.fitMode = when (scope.scale) {
            ScaleMode.FILL, ScaleMode.FIT -> {
                ContentScale.FIT
            }

            else -> {
                ContentScale.FILL
            }
        }
    }

    // Relax the precision unless the request asks for an exact one.
    if (config.precision != PrecisionMode.EXACT) {
        // Any precision other than EXACT, including none, becomes INEXACT.
        builder.precision = PrecisionMode.INEXACT
    }

    // Build the request.
    val newRequest = builder.build()

    // Fetch the image.
    val result = withContext(Dispatchers.Main.immediate) {
        // Main.immediate runs the fetch without redispatching when the caller is already on the
        // main thread.
        fetchValue(value, newRequest)
    }

    // Return the image state.
    return when (result) {
        is ToggleableDrawable -> BitmapImageState(scope.toPainter(result.drawable), result)
        is ImageResult -> ErrorState(result.drawable?.let { scope.toPainter(it) }, result)
    }
}
