/*
 * Mutable, serializable holder for one long value whose toString prints that number.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
