/*
 * Walks a list, forward and backward, that is stored as a trie of 32-element blocks plus a
 * trailing tail array. A LeafIterator covers the trie part and the tail is indexed directly, while
 * the shared index from AbstractIndexedListIterator tracks the position across both.
 */
package com.android.launcher3;

import java.util.NoSuchElementException;

public final class VectorListIterator extends AbstractIndexedListIterator {
    public final Object[] tail;
    public final LeafIterator leafIterator;

    public VectorListIterator(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Elements below rootSize live in the trie, the rest in the tail array
        int rootSize = (size - 1) & -32;
        // A start index past the trie is clamped to its end. With index 70 and rootSize 64, the
        // leaf iterator starts exhausted at 64.
        int leafIndex = index > rootSize ? rootSize : index;
        this.leafIterator = new LeafIterator(root, leafIndex, rootSize, rootShift);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        LeafIterator leafIterator = this.leafIterator;
        if (leafIterator.hasNext()) {
            this.index++;
            return leafIterator.next();
        }
        int i = this.index;
        this.index = i + 1;
        // leafIterator.offset marks the list index of tail[0].
        return this.tail[i - leafIterator.offset];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        LeafIterator leafIterator = this.leafIterator;
        int i2 = leafIterator.offset;
        // Positions above the offset are still in the tail. Otherwise the step back moves into the
        // trie.
        if (i > i2) {
            int i3 = i - 1;
            this.index = i3;
            return this.tail[i3 - i2];
        }
        this.index = i - 1;
        return leafIterator.previous();
    }
}
