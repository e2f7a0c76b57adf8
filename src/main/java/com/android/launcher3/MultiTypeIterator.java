/*
 * Walks a ShortcutArray when kind is 0 and a byte array for any other kind. Both cases use the
 * single index field, and the kind and source chosen at construction decide every cast. Bytes are
 * boxed on return. Removal is unsupported for both kinds.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates either a {@link ShortcutArray} (kind 0) or a byte array (any other kind). */
public final class MultiTypeIterator implements Iterator {
    public int index;
    public final int kind;
    public final Cloneable source;

    public MultiTypeIterator(Cloneable array, int kind) {
        this.kind = kind;
        this.source = array;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return this.index < ((ShortcutArray) source).size();
            default:
                // The byte array end is tested with != because index only ever advances by one
                // from 0 and stops at length.
                return this.index != ((byte[]) source).length;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return ((ShortcutArray) source).valueAt(index++);
            default:
                try {
                    // Index is advanced only after a successful read. An exhausted iterator
                    // therefore stays at length and keeps throwing NoSuchElementException.
                    Byte b = ((byte[]) source)[index];
                    index++;
                    return b;
                } catch (IndexOutOfBoundsException e) {
                    throw new NoSuchElementException();
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("The Bytes iterator does not support removing");
        }
    }
}
