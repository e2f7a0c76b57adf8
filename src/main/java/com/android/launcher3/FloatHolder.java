/*
 * Mutable, serializable box for one float; toString prints just the number.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
