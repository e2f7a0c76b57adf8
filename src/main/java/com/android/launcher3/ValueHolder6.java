/*
 * Mutable, serializable box around one untyped value, printed as that value.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class ValueHolder6 implements Serializable {
    public Object value;

    public ValueHolder6() {
    }

    @Override
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }

    public ValueHolder6(int ignored) {
    }
}
