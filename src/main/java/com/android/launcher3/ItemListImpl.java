/*
 * A growable list of primitive longs behind the boxed Long list interface: only the first size
 * slots of values count, and each change first calls ensureIsMutable and, when it adds or removes,
 * bumps modCount.
 */
package com.android.launcher3;

import java.util.Arrays;

/** The repeated-field list of long values (kept unboxed). */
public final class ItemListImpl extends AbstractProtoList<Long> {
    public static final ItemListImpl EMPTY_LIST;

    static {
        // The shared empty list is marked not mutable.
        ItemListImpl list = new ItemListImpl(new long[0], 0);
        list.isMutable = false;
        EMPTY_LIST = list;
    }

    private long[] values;
    private int size;

    private ItemListImpl(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /** A mutable copy with room for capacity values. */
    public ItemListImpl newModifiableItemList(int capacity) {
        // A capacity below size would cut off stored values; slots beyond size are zero-padded by
        // Arrays.copyOf.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ItemListImpl(Arrays.copyOf(values, capacity), size);
    }

    @Override
    public ItemListImpl mutableCopyWithCapacity(int capacity) {
        return newModifiableItemList(capacity);
    }

    public long getLong(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Long set(int index, Long value) {
        ensureIsMutable();
        checkIndex(index);
        long previous = values[index];
        // Auto-unboxing makes a null value throw NullPointerException.
        values[index] = value;
        return previous;
    }

    @Override
    public void add(int index, Long value) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            // Grows by half plus one: a full array of 4 becomes 7, and the empty array of 0
            // becomes 1.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        // Shifts the tail right by one; index equal to size appends, copying nothing.
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public Long remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long previous = values[index];
        // Shifts the tail left over the removed slot; the old last value stays beyond size.
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        modCount++;
        return previous;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
