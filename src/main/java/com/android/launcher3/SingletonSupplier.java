/*
 * A single shared ValueProvider whose get returns the SharedInstance produced through
 * ResultKt.supplierOf and InstanceFactory. ensureInitialized calls get and throws if the result is
 * null.
 */
package com.android.launcher3;

public final class SingletonSupplier implements ValueProvider
{
    public static final SingletonSupplier INSTANCE;
    public final ConstantSupplier supplier = ResultKt.supplierOf(new InstanceFactory());
    
    static {
        INSTANCE = new SingletonSupplier();
    }
    
    public static void ensureInitialized() {
        ((SharedInstance)SingletonSupplier.INSTANCE.get()).getClass();
    }
    
    @Override
    public final Object get() {
        return (SharedInstance)this.supplier.get();
    }
}
