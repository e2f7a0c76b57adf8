/*
 * Immutable pairing of an int index with a CancellableTask, both set once in the constructor.
 */
package com.android.launcher3;

public final class IndexedValue {
    public final int index;
    public final CancellableTask value;

    public IndexedValue(int index, CancellableTask value) {
        this.index = index;
        this.value = value;
    }
}
