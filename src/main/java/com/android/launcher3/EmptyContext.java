package com.android.launcher3;

public final class EmptyContext implements Job2, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Job2 minusKey(ContextKey key) {
        return ComparatorUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        return operation.combine(obj, this);
    }

    @Override
    public final ContextData get(ContextKey key) {
        return ComparatorUtils.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final ContextData plus(ContextData context) {
        return ComparatorUtils.plus(this, context);
    }
}
