/*
 * Walks an IndexedSource by index from zero up to a size read once at construction, so later
 * changes to the source's size do not move the bound. next throws once the cursor reaches that
 * size, and removal is unsupported.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SizedIndexIterator implements Iterator {
    public final IndexedSource source;
    public int cursor;
    public final int size;

    public SizedIndexIterator(IndexedSource indexedSource) {
        this.source = indexedSource;
        this.cursor = 0;
        this.size = indexedSource.size();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final Object next() {
        int i = this.cursor;
        if (i >= this.size) {
            throw new NoSuchElementException();
        } else {
            this.cursor = i + 1;
            return this.source.get(i);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
