/*
 * Read-only ListIterator over strings that forwards navigation to a wrapped iterator and rejects
 * every change. Both modes behave the same, and the mode only records which constructor ran. The
 * wrapped iterator is the only state, so position and indexes are exactly those of the delegate.
 */
package com.android.launcher3;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final int $arity;
    /**
     * Must be assigned before any navigation call when the no-argument constructor is used, since
     * that constructor leaves it null.
     */
    public ListIterator delegate;

    public StringListIterator() {
        this.$arity = 0;
    }

    public StringListIterator(StringHolder stringHolder, int i2) {
        this.$arity = 1;
        // Starts at position i2 of the holder's strings, so with i2 = 2 the first next returns the
        // element at index 2 and previous returns the one at index 1.
        this.delegate = stringHolder.strings.listIterator(i2);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.$arity) {
            case 0:
                String str = (String) obj;
                // Adding is not supported, but the cast still runs first, so a non-String argument
                // fails with ClassCastException instead.
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) obj;
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.$arity) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.$arity) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.$arity) {
            case 0:
                // Each element is cast to String, so a non-String in the backing list surfaces
                // here as ClassCastException.
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.$arity) {
            case 0:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.$arity) {
            case 0:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.$arity) {
            case 0:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.$arity) {
            case 0:
                // Removal is rejected in both modes, so the backing list cannot change through
                // this iterator.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.$arity) {
            case 0:
                String str = (String) obj;
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) obj;
                throw new UnsupportedOperationException();
        }
    }
}
