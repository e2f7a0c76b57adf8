/*
 * Each index-based operation adds offset to the view index and delegates to the backing list
 * stored in object, while size is end minus offset. Only calls made on this object move end, so
 * edits made to the backing list by other means leave the view's bounds unchanged. Iteration goes
 * through IndexedListIterator over this view, and subList nests a new view on top of this one
 * rather than on the backing list.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// View of the range [offset, end) of a backing list; end follows additions and removals made through the view.
public final class SubList2 implements List, ExtendedTag {
    public final Object object;
    public final int offset;
    public int end;

    /**
     * offset and end are backing-list indices with offset <= end; subList checks its range with
     * ListIndexChecks.checkRange before building a view.
     */
    public SubList2(List list, int offset, int end) {
        this.object = list;
        this.offset = offset;
        this.end = end;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // Example: with offset 2 and end 5, add(1, x) inserts at backing index 3 and end becomes
        // 6.
        int i2 = i + this.offset;
        ((List) this.object).add(i2, obj);
        this.end++;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        ListIndexChecks.checkIndex(i, this);
        int i2 = i + this.offset;
        return ((List) this.object).set(i2, obj);
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Appends right after the view's last element, not at the backing list's end. With backing
        // [a,b,c,d], offset 1 and end 3, x lands between c and d and end becomes 4.
        int i = this.end;
        this.end = i + 1;
        ((List) this.object).add(i, obj);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        int i2 = i + this.offset;
        ((List) this.object).addAll(i2, collection);
        int i3 = this.end;
        // end grows by the collection's size, and the result is true only for a non-empty
        // collection.
        this.end = collection.size() + i3;
        return collection.size() > 0;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        ((List) this.object).addAll(this.end, collection);
        int i = this.end;
        this.end = collection.size() + i;
        return collection.size() > 0;
    }

    @Override // java.util.Collection
    public final void clear() {
        // Removal runs from end-1 down to offset so each removal leaves the still-pending lower
        // indices in place; an empty view skips the loop. Example: offset 1 and end 4 remove
        // backing indices 3, 2, 1, and end becomes 1.
        int i = this.end - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            while (true) {
                ((List) this.object).remove(i);
                if (i == i2) {
                    break;
                }
                i--;
            }
        }
        this.end = i2;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        int i = this.end;
        int i2 = this.offset;
        for (int i3 = i2; i3 < i; i3++) {
            if (RuntimeChecks.areEqual(((List) this.object).get(i3), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        ListIndexChecks.checkIndex(i, this);
        int i2 = i + this.offset;
        return ((List) this.object).get(i2);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int i = this.end;
        int i2 = this.offset;
        for (int i3 = i2; i3 < i; i3++) {
            if (RuntimeChecks.areEqual(((List) this.object).get(i3), obj)) {
                // Subtracting offset turns the backing index back into a view index.
                return i3 - i2;
            }
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return new IndexedListIterator(0, this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        int i = this.end;
        int i2 = this.offset;
        // An empty view returns -1 at once.
        int i3 = i - 1;
        if (i2 > i3) {
            return -1;
        }
        do {
            if (RuntimeChecks.areEqual(((List) this.object).get(i3), obj)) {
                return i3 - i2;
            }
            i3--;
        } while (i3 >= i2);
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new IndexedListIterator(0, this);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new IndexedListIterator(i, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        ListIndexChecks.checkIndex(i, this);
        int i2 = i + this.offset;
        Object remove = ((List) this.object).remove(i2);
        this.end--;
        return remove;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        int i = this.end;
        int i2 = this.offset;
        for (int i3 = i2; i3 < i; i3++) {
            if (RuntimeChecks.areEqual(((List) this.object).get(i3), obj)) {
                ((List) this.object).remove(i3);
                this.end--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        // Each element of the collection removes at most one matching entry via remove(Object);
        // the result is whether end moved.
        int i = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        return i != this.end;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        int i = this.end;
        int i2 = this.end;
        // Walking downward from end-1 keeps unvisited indices stable as elements are removed; each
        // element not in the collection is removed and end shrinks by one.
        while (true) {
            i2--;
            if (i2 < this.offset) {
                break;
            }
            if (!collection.contains(((List) this.object).get(i2))) {
                ((List) this.object).remove(i2);
                this.end--;
            }
        }
        return i != this.end;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.end - this.offset;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        ListIndexChecks.checkRange(this, i, i2);
        // The nested view wraps this view, so its indices are relative to this view. Its adds and
        // removes go through this view's methods, which keeps this view's end in step too.
        return new SubList2(this, i, i2);
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ComposableUtils.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return ComposableUtils.toArray(this, objArr);
    }
}
