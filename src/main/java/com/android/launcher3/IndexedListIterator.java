/*
 * Adds backward stepping to IndexedIterator over the same cursor, which next and previous both
 * move; set and add always throw.
 */
package com.android.launcher3;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator that walks a list by index, both ways, from the given position.
 */
public class IndexedListIterator extends IndexedIterator implements ListIterator {

    public IndexedListIterator(List list, int index) {
        super(index, list);
        // The start may equal list.size(), which puts the cursor after the last element.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
    }

    public IndexedListIterator(int index, List list) {
        // Swapped arguments, so the bounds check still runs.
        this(list, index);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading: from index 3 it returns element 2 and leaves index at 2, so a
        // following next returns that same element.
        return this.list.get(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
