/*
 * Base for read-only collections in which add, addAll, remove, removeAll, retainAll and clear
 * throw UnsupportedOperationException, while reads, streams and array conversion come from
 * AbstractCollection plus abstract hooks. A subclass either exposes a backing array with start and
 * end bounds or fills a given array through copyElementsTo. toArray chooses between the two by the
 * destination's length, and the no-argument toArray takes the same path with a shared empty array.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public abstract class AbstractImmutableCollection extends AbstractCollection implements Serializable, Collection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes the elements into dest, which toArray has already sized to hold at least size()
     * elements; toArray ignores the returned int.
     */
    public abstract int copyElementsTo(Object[] dest);

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable
    public final void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    /**
     * May return null, and then toArray falls back to copyElementsTo; when it is non-null,
     * getStartIndex and getEndIndex bound the slice that is copied.
     */
    public abstract Object[] getBackingArray();

    public abstract int getStartIndex();

    public abstract int getEndIndex();

    public abstract boolean sharesBackingArray();

    public final Stream parallelStream_2() {
        return super.parallelStream();
    }

    @Override // java.util.Collection
    public final java.util.stream.Stream parallelStream() {
        return super.parallelStream();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final java.util.Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Stream stream_2() {
        return super.stream();
    }

    @Override // java.util.Collection
    public final java.util.stream.Stream stream() {
        return super.stream();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // For an empty collection the length-zero array already fits, so the shared EMPTY_ARRAY
        // itself is returned; otherwise a new array of exact size is made.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.Collection
    public final Object[] toArray(IntFunction intFunction) {
        return super.toArray(intFunction);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] input) {
        // Throws NullPointerException for a null array before any other work.
        input.getClass();
        int size = size();
        int length = input.length;
        int startIndex;
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                startIndex = getStartIndex();
                // The copy keeps input's runtime array type, so a String[] argument yields a
                // String[] slice.
                return Arrays.copyOfRange(backingArray, startIndex, getEndIndex(), input.getClass());
            }
            if (length != 0) {
                // Shrinking to length zero first means the grown copy holds only nulls of input's
                // component type, not input's old elements.
                input = Arrays.copyOf(input, 0);
            }
            input = Arrays.copyOf(input, size);
        } else if (length > size) {
            // Per the Collection contract, the slot just past the last element is nulled; for size
            // 3 and length 5, index 3 becomes null and index 4 is left as it was.
            input[size] = null;
        }
        copyElementsTo(input);
        return input;
    }
}
