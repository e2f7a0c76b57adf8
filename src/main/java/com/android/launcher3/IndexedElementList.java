package com.android.launcher3;

import java.util.RandomAccess;

public final class IndexedElementList extends ImmutableAbstractList implements RandomAccess {
    public final Element[] elements;
    public final int[] indices;

    public IndexedElementList(Element[] elementArr, int[] iArr) {
        this.elements = elementArr;
        this.indices = iArr;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof Element)) {
            return false;
        }
        return super.contains((Element) obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override // com.android.launcher3.ImmutableAbstractList
    public final int size() {
        return this.elements.length;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.indexOf((Element) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        return super.lastIndexOf((Element) obj);
    }
}
