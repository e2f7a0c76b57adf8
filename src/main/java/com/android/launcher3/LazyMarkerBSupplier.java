/*
 * Singleton supplier of a MarkerInterfaceB. Every get call reads from lazyValue, which wraps a
 * MarkerProvider through SupplierUtils.wrapSupplier, and casts the result to that interface.
 */
package com.android.launcher3;

public final class LazyMarkerBSupplier implements ValueSupplier {
    public static final LazyMarkerBSupplier instance;
    public final ConstantSupplier lazyValue = SupplierUtils.wrapSupplier(new MarkerProvider());

    static {
        instance = new LazyMarkerBSupplier();
    }

    @Override
    public final Object get() {
        return (MarkerInterfaceB) this.lazyValue.get();
    }
}
