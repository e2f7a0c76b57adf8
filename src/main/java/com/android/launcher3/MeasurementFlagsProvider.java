/*
 * Returns a value from a memoizing supplier built around a MeasurementFlags instance, and casts it
 * to EmptyMarker4 on each get.
 */
package com.android.launcher3;

public final class MeasurementFlagsProvider implements InstanceSource {
    public static final MeasurementFlagsProvider INSTANCE = new MeasurementFlagsProvider();
    public final ConstantSupplier lazyValue = Suppliers.memoize(new MeasurementFlags());

    @Override
    public final Object get() {
        return (EmptyMarker4) lazyValue.get();
    }
}
