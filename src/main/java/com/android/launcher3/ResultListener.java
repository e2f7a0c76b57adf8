package com.android.launcher3;

/**
 * Receives either an error or a result with its request, context and index.
 */
public interface ResultListener {
    void onError(Object error);

    void onResult(Object value, androidx.compose.runtime.internal.ComposableLambda request, RenderContext context, int index);
}
