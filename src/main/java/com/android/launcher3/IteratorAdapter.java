package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a FilteredIterable: it walks the source and hands out the items whose predicate
 * answer equals the sequence's flag (true keeps the matches, false keeps the rest).
 */
public final class IteratorAdapter implements Iterator {
    public final FilteredIterable sequence;
    public final Iterator iterator;
    // -1: not looked ahead yet, 0: no more items, 1: nextItem holds the next item
    public int nextState = -1;
    public Object nextItem;

    public IteratorAdapter(FilteredIterable sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    private void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if (((Boolean) this.sequence.predicate.invoke(item)).booleanValue() == this.sequence.reversed) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
