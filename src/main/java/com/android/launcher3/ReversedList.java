package com.android.launcher3;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list in reverse order (Kotlin's List.asReversed()). */
public final class ReversedList extends AbstractList {
    private final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
