/*
 * Wraps one value fixed at construction and returns it from every get call, comparing, hashing and
 * printing instances by that value alone.
 */
package com.android.launcher3;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier) obj;
            return ComposeUtils.objectsEqual(this.value, constantSupplier.value);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 when the value is
        // null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // The extra 22 covers the 21-character prefix and the closing parenthesis, so the builder
        // needs no resizing.
        StringBuilder sb = new StringBuilder(text.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }
}
