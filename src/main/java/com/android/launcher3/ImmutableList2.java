/*
 * A list base class whose overridden add, addAll, clear, remove, retainAll and removeAll call
 * checkMutable first. Once the public mutable flag is false, those calls throw
 * UnsupportedOperationException. Size and get come from subclasses. equals and hashCode follow the
 * List contract and are final, and equals compares index by index when the other list is
 * RandomAccess.
 */
package com.android.launcher3;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class ImmutableList2 extends java.util.AbstractList implements KMutableList {

    /**
     * Starts true; nothing in this class sets it back after it is cleared.
     */
    public boolean mutable = true;

    @Override
    public boolean add(Object val) {
        checkMutable();
        return super.add(val);
    }

    @Override
    public boolean addAll(final java.util.Collection collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean addAll(final int i, final java.util.Collection collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof java.util.List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator-based comparison rather than
        // repeated indexed get.
        if (!(other instanceof java.util.RandomAccess)) {
            return super.equals(other);
        }
        java.util.List list = (java.util.List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int index = 0; index < size; index++) {
            if (!get(index).equals(list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public final void checkMutable() {
        if (!(mutable)) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, so equal lists hash alike: for elements 2 and 3 the
        // result is (31*1+2)*31+3 = 1026.
        int hashCode = 1;
        for (int index = 0, max = size(); index < max; ++index) {
            hashCode = ((31 * hashCode) + (get(index).hashCode()));
        }
        return hashCode;
    }

    @Override
    public final boolean remove(final Object val) {
        checkMutable();
        return super.remove(val);
    }

    @Override
    public final boolean retainAll(final java.util.Collection collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final boolean removeAll(final java.util.Collection collection) {
        checkMutable();
        return super.removeAll(collection);
    }
}
