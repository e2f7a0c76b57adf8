/*
 * Holds one lazily computed Marker6 value; initialize forces it by calling get, and later get
 * calls return it through lazyValue.
 */
package com.android.launcher3;

public final class LazySingleton2 implements Provider {
    public static final LazySingleton2 INSTANCE = new LazySingleton2();
    public final ConstantSupplier lazyValue = ResultKt.lazy(new Initializer());

    public static void initialize() {
        ((Marker6) INSTANCE.get()).getClass();
    }

    @Override // com.android.launcher3.Provider
    public final Object get() {
        return (Marker6) this.lazyValue.get();
    }
}
