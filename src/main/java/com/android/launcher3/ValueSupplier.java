/*
 * get returns whatever value holds now, so reassigning the public field changes later results.
 */
package com.android.launcher3;

public final class ValueSupplier implements ValueSource {
    public Object value;

    public ValueSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
