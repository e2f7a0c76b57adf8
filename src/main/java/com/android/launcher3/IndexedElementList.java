/*
 * An immutable random-access list over a ByteString array. get and size read the array directly.
 * contains, indexOf and lastIndexOf turn down any argument that is not a ByteString, then hand the
 * search to the parent list. The indices array is stored beside the elements but is not read by
 * these methods.
 */
package com.android.launcher3;

import okio.ByteString;

import java.util.RandomAccess;

public final class IndexedElementList extends ImmutableAbstractList implements RandomAccess {
    public final ByteString[] elements;
    public final int[] indices;

    public IndexedElementList(ByteString[] elementArr, int[] iArr) {
        this.elements = elementArr;
        this.indices = iArr;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // The type check answers false for other types without reaching the parent's search.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.elements[i];
    }

    @Override // com.android.launcher3.ImmutableAbstractList
    public final int size() {
        // The size comes from elements only; the length of indices plays no part.
        return this.elements.length;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
