/*
 * Singleton ValueSupplier whose get returns what a supplier built once by LazyValues.create over a
 * new LongFlagA returns.
 */
package com.android.launcher3;

public final class MemoizedSupplierHolder implements ValueSupplier {

    public static final MemoizedSupplierHolder INSTANCE = new MemoizedSupplierHolder();
    public final ConstantSupplier provider = LazyValues.create(new LongFlagA());

    @Override
    public final Object get() {
        return provider.get();
    }
}
