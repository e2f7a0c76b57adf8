/*
 * Walks a list forward and backward by index within a size captured at construction, reading each
 * element through the list's get. Adding or setting through it throws
 * UnsupportedOperationException.
 */
package com.android.launcher3;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
    /**
     * Position between elements, from 0 to size; next reads at cursor, previous at cursor minus
     * one.
     */
    public int cursor;
    public final int size;
    public final UnmodifiableIterator list;

    public ImmutableListIterator(UnmodifiableIterator immutableList, int i) {
        super(1);
        int size = immutableList.size();
        Preconditions.checkPositionIndex(i, size);
        // size is fixed here, so hasNext never asks the list again.
        this.size = size;
        this.cursor = i;
        this.list = immutableList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the cursor, then advances; with cursor 0 on three elements, next
        // returns index 0 and leaves cursor at 1.
        return getElement(this.cursor++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor moves back first and the element at the new position is returned, so next
        // followed by previous yields the same element.
        int i = this.cursor - 1;
        this.cursor = i;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }
}
