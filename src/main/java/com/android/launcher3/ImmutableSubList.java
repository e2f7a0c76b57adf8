/*
 * Presents a fixed-length, read-only window onto a backing list: the constructor checks the bounds
 * once and stores the start and length, and each get shifts its index by the start.
 */
package com.android.launcher3;

import java.util.List;

/**
 * A read-only view of the part of a list from fromIndex (inclusive) to toIndex (exclusive).
 */
public final class ImmutableSubList extends ImmutableAbstractList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(List list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        // The length is kept instead of the end: fromIndex 1 and toIndex 4 give size 3, and get(2)
        // reads list.get(3).
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
