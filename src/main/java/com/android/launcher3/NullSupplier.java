package com.android.launcher3;

/**
 * Shared stateless action that always yields null.
 */
public final class NullSupplier implements Action {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        return null;
    }
}
