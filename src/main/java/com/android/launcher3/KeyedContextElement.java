/*
 * A single shared coroutine context element whose key is IntMarker.Key. Its lookup, combining and
 * interception calls are passed on to ComparatorUtils helpers. fold hands this element to the
 * combiner. runWith runs the caller's block on DispatcherPool.Default through
 * CommonFunctions.withContext.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class KeyedContextElement implements KeyedElement {
    /**
     * Every caller shares this one instance, so the element holds no state of its own.
     */
    public static final KeyedContextElement INSTANCE = new KeyedContextElement();

    @Override
    public final CoroutineContext.Key getKey() {
        return IntMarker.Key;
    }

    @Override
    public final CoroutineContext.Element interceptContinuation(CoroutineContext.Key continuation) {
        return ComparatorUtils.interceptImpl(this, continuation);
    }

    @Override
    public final ContextElement get(CoroutineContext.Key key) {
        return ComparatorUtils.getOrNull(this, key);
    }

    @Override
    public final Object fold(Object acc, Combiner combiner) {
        return combiner.combine(acc, this);
    }

    @Override
    public final CoroutineContext.Element plus(CoroutineContext.Element context) {
        return ComparatorUtils.plusContext(this, context);
    }

    @Override
    public final Object runWith(Callback block, Continuation $completion) {
        DispatcherHandle coroutineDispatcher = CompositionDefaults.defaultValue;
        // The block is wrapped in a ContextBlock with a null second argument, and $completion is
        // the caller's continuation, so the result or suspension marker of withContext is returned
        // as is.
        return CommonFunctions.withContext(DispatcherPool.Default, new ContextBlock(block, null), $completion);
    }
}
