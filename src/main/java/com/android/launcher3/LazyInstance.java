/*
 * Shared provider that hands out the value held by lazyValue.
 */
package com.android.launcher3;

public final class LazyInstance implements InstanceProvider {
    public static final LazyInstance INSTANCE = new LazyInstance();
    public final ConstantSupplier lazyValue = ServiceUtils.memoize(new MeasurementFlags2());

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the value is not a MarkerInterface2.
        return (MarkerInterface2) lazyValue.get();
    }
}
