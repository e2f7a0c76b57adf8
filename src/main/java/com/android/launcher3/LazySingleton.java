/*
 * Shared provider whose get returns the object held by a ConstantSupplier made from a
 * ConstantFactory, cast to EmptyMarker.
 */
package com.android.launcher3;

public final class LazySingleton implements InstanceProvider {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final ConstantSupplier lazyValue;

    public LazySingleton() {
        super();
        this.lazyValue = ProviderCaches.unwrapCallbackForApi26(new ConstantFactory());
    }

    @Override
    public final Object get() {
        return (EmptyMarker) this.lazyValue.get();
    }
}
