package com.android.launcher3;

/**
 * The interface SaveableStateHolder implements (a copy of Compose's
 * {@code androidx.compose.runtime.saveable.SaveableStateHolder}: onResult = SaveableStateProvider,
 * onError = removeState). The first commit held it as ResultListener.java, whose name the built
 * one-result ResultListener (BubbleTextStyleCallback, SearchViewUpdater, ...) holds; its lines
 * are moved here verbatim. Stays on the left-out list with SaveableStateHolder.
 */
public interface SaveableStateOwner {
    void onError(Object error);

    void onResult(Object value, ComposableLambdaWrapper request, RenderContext context, int index);
}
