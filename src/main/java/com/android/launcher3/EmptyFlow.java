/*
 * Shared singleton empty line list: every source lookup returns the same EMPTY instance, and
 * iteration uses EmptyIterator.INSTANCE.
 */
package com.android.launcher3;

import java.util.Iterator;

public final class EmptyFlow implements LineList, SourceProvider {
    public static final EmptyFlow EMPTY = new EmptyFlow();

    @Override
    public final LineList getSourceAt(int i) {
        return EMPTY;
    }

    @Override
    public final LineList getSource() {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
