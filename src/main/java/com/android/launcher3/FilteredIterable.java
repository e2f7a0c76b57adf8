/*
 * Lazy sequence that only stores a source sequence, a reversed flag and a predicate. No work
 * happens until iterator() is called, which passes this whole object to a new IteratorAdapter.
 */
package com.android.launcher3;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {
    public final Sequence source;
    public final boolean reversed;
    public final kotlin.jvm.functions.Function1 predicate;
    public FilteredIterable(Sequence source, boolean reversed, kotlin.jvm.functions.Function1 predicate) {
        this.source = source;
        this.reversed = reversed;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorAdapter(this);
    }
}
