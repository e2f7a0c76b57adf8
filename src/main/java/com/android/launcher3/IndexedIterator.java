/*
 * Steps forward through a list by reading list.get at a cursor that starts at the given index;
 * remove always throws.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list by index from the given start.
 */
public class IndexedIterator implements Iterator {
    public final List list;
    public int index;

    public IndexedIterator(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the cursor and then advances it, so index always names the element the next
        // call returns.
        return this.list.get(this.index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
