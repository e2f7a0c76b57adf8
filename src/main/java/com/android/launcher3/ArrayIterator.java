/*
 * Read-only iterator base over a backing array. Subclasses read array starting at index, hasNext
 * compares index with size, and remove always throws.
 */
package com.android.launcher3;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, ImmutableSetMarker {
    public Object[] array = ArrayDefaults.shared.initialArray;
    public int index;
    public int size;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    /**
     * Sets array, bound and cursor together. Iteration ends at size, not at array.length, so only
     * part of the array can be exposed.
     */
    public final void initialize(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }
}
