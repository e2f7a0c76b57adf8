/*
 * An ArrayList-backed repeated field. Each mutator calls ensureIsMutable before changing anything.
 * add and remove bump modCount because they change the size, and set does not.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** The repeated-field list of message and string values. */
public final class ProtoArrayList<E> extends AbstractProtoList<E> {
    private final ArrayList<E> elements;

    public ProtoArrayList(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The capacity is at least the current size, so a request of 0 on five elements reserves
        // five.
        ProtoArrayList<E> copy = new ProtoArrayList<>(Math.max(capacity, elements.size()));
        copy.elements.addAll(elements);
        return copy;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
