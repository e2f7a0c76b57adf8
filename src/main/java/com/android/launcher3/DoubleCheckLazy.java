/*
 * Wraps an ObjectSupplier so its result is computed on the first get() and cached. Later calls
 * read the volatile value without locking. If provider.get() throws, value stays UNINITIALIZED and
 * the next call tries again.
 */
package com.android.launcher3;

public final class DoubleCheckLazy implements ObjectSupplier{
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ObjectSupplier provider;

    public DoubleCheckLazy(ObjectSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object v = value;
        Object temp = UNINITIALIZED;
        if (v == temp) {
            synchronized (this) {
                v = value;
                if (v == temp) {
                    v = provider.get();
                    value = v;
                    // Once value holds a result, provider is never read again, so dropping it lets
                    // the supplier be collected.
                    provider = null;
                }
            }
        }
        return v;
    }
}
