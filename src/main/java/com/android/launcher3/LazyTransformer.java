package com.android.launcher3;

public final class LazyTransformer implements Transformer2 {

    public final Lazy delegate;

    public LazyTransformer(Action function0) {
        this.delegate = ComposeUtils.lazy(function0);
    }

    /**
     * The map is ignored; every call returns the delegate's value.
     */
    @Override
    public final Object transform (ExtendedMap extendedMap) {
        return delegate.getValue();
    }
}
