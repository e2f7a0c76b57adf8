/*
 * Exposes one shared SharedValue through ValueSupplier, delegating to a constant supplier built
 * once from SharedValueFactory.
 */
package com.android.launcher3;

public final class SharedValueSupplier implements ValueSupplier {
    public static final SharedValueSupplier INSTANCE = new SharedValueSupplier();
    public final ConstantSupplier valueHolder = SupplierUtils.constantOf(new SharedValueFactory());

    @Override
    public final Object get() {
        return (SharedValue) valueHolder.get();
    }
}
