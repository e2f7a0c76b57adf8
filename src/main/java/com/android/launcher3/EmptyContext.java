package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final CoroutineContext.Element minusKey(CoroutineContext.Key key) {
        return ComparatorUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        return operation.combine(obj, this);
    }

    @Override
    public final CoroutineContext get(CoroutineContext.Key key) {
        return ComparatorUtils.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComparatorUtils.plus(this, context);
    }
}
