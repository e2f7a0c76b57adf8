package com.android.launcher3;

import java.io.Serializable;

/**
 * An empty context: fold returns the initial value, get finds nothing, and plus yields the other
 * context.
 */
public final class FlowBlockRef implements ContextElement, Serializable {

    public static final FlowBlockRef INSTANCE = new FlowBlockRef();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final ContextBase get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * A constant hash for the shared INSTANCE; equals is identity.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
