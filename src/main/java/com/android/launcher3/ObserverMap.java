/*
 * Exposes the values held by an ArrayMap2 as a java.util.Collection view. Queries, removals and
 * array copies act directly on the backing map by index, so changes made through the view show in
 * the map and the other way round. Adding through the view throws UnsupportedOperationException.
 */
package com.android.launcher3;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ObserverMap implements Collection {
    /**
     * This is the backing map, and the view keeps no state of its own.
     */
    public final ArrayMap2 map;

    public ObserverMap(ArrayMap2 arrayMap2) {
        this.map = arrayMap2;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element that is not contained, and returns true for an empty
        // argument.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap2 arrayMap2 = this.map;
        // Only the single index that indexOf returns is removed.
        int indexOf = arrayMap2.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMap2.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap2 arrayMap2 = this.map;
        int i = arrayMap2.size;
        boolean z = false;
        // After each removal the index steps back and the bound shrinks by one, so the same index
        // is checked again and the loop ends at the reduced size.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(arrayMap2.valueAt(i2))) {
                arrayMap2.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap2 arrayMap2 = this.map;
        int i = arrayMap2.size;
        boolean z = false;
        // Uses the same index bookkeeping as removeAll, but removes the values the argument does
        // not contain. It reports whether anything was removed.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(arrayMap2.valueAt(i2))) {
                arrayMap2.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap2 arrayMap2 = this.map;
        int i = arrayMap2.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap2.valueAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap2 arrayMap2 = this.map;
        int i = 0;
        int i2 = arrayMap2.size;
        if (objArr.length < i2) {
            // A too-short array is replaced by a new one with the same runtime component type and
            // exactly size() slots.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i2);
        }
        while (i < i2) {
            objArr[i] = arrayMap2.valueAt(i);
            i++;
        }
        // A larger array gets null in the slot right after the last value, as Collection.toArray
        // requires. For example, length 5 and size 3 nulls index 3 and leaves index 4 untouched.
        if (objArr.length > i2) {
            objArr[i2] = null;
        }
        return objArr;
    }
}
