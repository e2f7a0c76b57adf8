/*
 * Collection backed by a LinkedHashSet, so elements iterate in first-insertion order and
 * duplicates are dropped. Most calls forward to the set. addAll and removeIf always throw
 * UnsupportedOperationException, while add, remove, removeAll, retainAll and clear change the set.
 * Streams, spliterators and forEach use the Collection and Iterable defaults, which read through
 * iterator() and size(). toArray overloads end in ArgumentChecks.collectionToArray.
 */
package com.android.launcher3;

import java.util.Spliterator;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public final class OrderedSetCollection implements Collection, ImmutableSetMarker {
    public final Set set;

    public OrderedSetCollection() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.set = linkedHashSet;
    }

    @Override
    public final boolean add(Object obj) {
        // Adding an element that is already present returns false and does not move it to the end.
        return this.set.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Throws even for an empty argument, so callers must add elements one at a time.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.set.containsAll(collection);
    }

    @Override
    public final void forEach(Consumer consumer) {
        // The default walks iterator(), so the consumer sees elements in insertion order.
        Iterable.super.forEach(consumer);
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.set.iterator();
    }

    @Override
    public final Stream parallelStream_2() {
        // Same stream as parallelStream(); both come from the Collection default built on
        // spliterator().
        return Collection.super.parallelStream();
    }

    @Override
    public final java.util.stream.Stream parallelStream() {
        return Collection.super.parallelStream();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.set.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.set.removeAll(collection);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.set.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.set.size();
    }

    @Override
    public final Spliterator spliterator_2() {
        // Same as spliterator(); the default builds it over this collection's iterator and size.
        return Collection.super.spliterator();
    }

    @Override
    public final java.util.Spliterator spliterator() {
        return Collection.super.spliterator();
    }

    @Override
    public final Stream stream_2() {
        return Collection.super.stream();
    }

    @Override
    public final java.util.stream.Stream stream() {
        return Collection.super.stream();
    }

    @Override
    public final Object[] toArray() {
        return ArgumentChecks.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        // The default calls the generator with 0 and passes that array to toArray(Object[]), so
        // this path also reaches ArgumentChecks.collectionToArray.
        return Collection.super.toArray(intFunction);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return ArgumentChecks.collectionToArray(this, objArr);
    }
}
