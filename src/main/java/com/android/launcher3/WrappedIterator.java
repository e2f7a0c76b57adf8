/*
 * Iterator adapter that routes hasNext, next and remove to one of two delegates chosen by the
 * constructor used. One is an EntryIterator built over an EntrySource, and the other is the plain
 * iterator of a ListHolder's items. Every method switches on kind and casts delegate to match, so
 * the two fields must stay consistent.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.Map;

// kind 0 wraps a removable entry iterator, kind 1 a read-only one.
public final class WrappedIterator implements Iterator, ImmutableSetMarker {
    public final int kind;
    public final Iterator delegate;

    public WrappedIterator(EntrySource source) {
        this.kind = 0;
        // Creates eight OwnerSlot objects that each point back to this iterator, and hands them to
        // the EntryIterator along with the source.
        SlotItem[] slots = new SlotItem[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new OwnerSlot(this);
        }
        this.delegate = new EntryIterator(source, slots);
    }

    public WrappedIterator(ListHolder holder) {
        this.kind = 1;
        this.delegate = holder.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // For entry iteration, hasNext reads the EntryIterator's hasMore field instead of
                // calling a method.
                return ((EntryIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((EntryIterator) this.delegate).next();
            default:
                return (ReadOnlyEntry) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((EntryIterator) this.delegate).remove();
                return;
            default:
                // The list-backed form never supports removal, so this branch always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
