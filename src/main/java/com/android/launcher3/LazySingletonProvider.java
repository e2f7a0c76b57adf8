/*
 * Provider whose get returns the supplier's value, cast to Marker11; INSTANCE is the shared
 * instance.
 */
package com.android.launcher3;

public final class LazySingletonProvider implements Provider {
    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();
    public final ConstantSupplier supplier = LazySuppliers.wrap(new SupplierImpl());

    @Override
    public final Object get() {
        return (Marker11) supplier.get();
    }

}
