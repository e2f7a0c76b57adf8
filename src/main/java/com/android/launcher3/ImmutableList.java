/*
 * Provides a read-only, random-access List whose index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Searching, equality, hashing and copying are built on size() and
 * get(i) from subclasses. Empty results share static objects: of with a zero count, an empty
 * subList range and iteration over an empty list.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableList implements List, RandomAccess {
    /**
     * One iterator over the empty list, handed out for every empty list whatever its subclass.
     */
    public static final IndexedListIterator EMPTY_ITERATOR;

    static {
        EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
    }

    public static RegularImmutableList of(int i, Object[] objArr) {
        // A count of 0 returns the shared EMPTY instance and ignores the array.
        return i == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(i, objArr);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List, java.util.Collection
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public final IndexedListIterator listIterator(int i) {
        // The start index is validated before the empty shortcut, so an invalid index is rejected
        // for empty lists too.
        ChannelFactory.checkIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        List list;
        int size;
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Only another List of the same size can match; elements are compared through
        // ComposeUtils.areEqual.
        if ((obj instanceof List) && (size = size()) == (list = (List) obj).size()) {
            // RandomAccess lists are compared by index, others by walking both iterators in step.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!ComposeUtils.areEqual(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator<Object> it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !ComposeUtils.areEqual(it.next(), it2.next())) {
                    return false;
                }
            }
            // Once this list is exhausted, any element left in the other iterator makes the lists
            // unequal.
            if (it2.hasNext()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override // com.android.launcher3.AbstractImmutableList
    public int copyIntoArray(Object[] objArr) {
        // objArr needs room for size() elements from index 0; the return value is the count
        // written.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        int size = size();
        int i3 = 1;
        for (int i4 = 0; i4 < size; i4++) {
            // The double complement cancels, so each step is h = 31*h + hash; for element hashes 2
            // and 5 the result is (31*1+2)*31+5 = 1028, with int overflow wrapping.
            i3 = ~(~((i3 * 31) + get(i4).hashCode()));
        }
        return i3;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // null is never reported as present, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        ChannelFactory.checkRange(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list itself and an empty range the shared EMPTY; otherwise,
        // e.g. subList(1, 3) on five elements builds a SubList with offset 1 and length 2.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
