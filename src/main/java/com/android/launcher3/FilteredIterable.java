package com.android.launcher3;

import java.util.Iterator;

/**
 * Iterable over a source with a predicate and a reversed flag; the iterator does the actual
 * filtering.
 */
public final class FilteredIterable implements ItemSource2 {
    public final ItemSource2 source;
    public final boolean reversed;
    public final UnaryFunction predicate;
    public FilteredIterable(ItemSource2 source, boolean reversed, UnaryFunction predicate) {
        this.source = source;
        this.reversed = reversed;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorAdapter(this);
    }
}
