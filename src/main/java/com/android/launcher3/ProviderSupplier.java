/*
 * Singleton supplier that returns the value of a lazily wrapped ProviderFactory, cast to
 * ProvidedInstance.
 */
package com.android.launcher3;

public final class ProviderSupplier implements ValueSupplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();
    public final ConstantSupplier provider = LazyHelpers.lazy(new ProviderFactory());

    @Override
    public final Object get() {
        return (ProvidedInstance) this.provider.get();
    }
}
