/*
 * Singleton supplier of a PrefsHolder. Every get call reads from a DefaultPrefs wrapped by
 * SupplierUtils.wrapSupplier and casts the result. ensureLoaded calls get on the shared instance
 * and discards the value.
 */
package com.android.launcher3;

public final class LazyPrefsSupplier implements ValueSupplier {
    public static final LazyPrefsSupplier instance;
    public final ConstantSupplier lazyValue = SupplierUtils.wrapSupplier(new DefaultPrefs());

    static {
        instance = new LazyPrefsSupplier();
    }

    @Override
    public final Object get() {
        return (PrefsHolder) lazyValue.get();
    }

    // Forces the lazily created value to be initialized.
    public static final void ensureLoaded() {
        PrefsHolder holder = (PrefsHolder) instance.get();
    }
}
