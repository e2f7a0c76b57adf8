/*
 * Provides read-only List behaviour on top of AbstractListBase: add, addAll, remove and set by
 * index throw UnsupportedOperationException, while equality, hashing and searching are computed by
 * walking iterators. Iteration and sublists are delegated to IndexedIterator, IndexedListIterator
 * and ImmutableSubList, each built over this list.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableAbstractList extends AbstractListBase implements List {

	@Override
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final boolean addAll(int index, Collection elements) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final boolean equals(Object other) {
		// Follows the List contract: any List with the same size and pairwise equal elements in
		// order is equal, whatever its class. Sizes are compared first, so the paired loop never
		// advances otherIterator past its end.
		if (other == this) {
			return true;
		} else if (!(other instanceof List)) {
			return false;
		} else {
			Collection otherCollection = (Collection)other;
			Intrinsics.checkNotNullParameter(otherCollection, "other");
			Iterator otherIterator;
			Iterator thisIterator;
			if(this.size() == otherCollection.size()) {
				otherIterator = otherCollection.iterator();
				thisIterator = this.iterator();

				while(thisIterator.hasNext()) {
					Object element = thisIterator.next();
					Object otherElement = otherIterator.next();
					if(!Intrinsics.areEqual(element, otherElement)) {
						return false;
					}
				}

				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Uses the List hash formula 31*h + elementHash starting from 1, with null counting as 0;
		// for example [null, 2] gives (31*1+0)*31+2 = 963.
		int hash = 1;
		Iterator iterator = this.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			int elementHash;
			if(element != null) {
				elementHash = element.hashCode();
			} else {
				elementHash = 0;
			}

			hash = hash * 31 + elementHash;
		}

		return hash;
	}

	@Override
	public int indexOf(Object element) {
		Iterator iterator = this.iterator();

		for(int index = 0; iterator.hasNext(); ++index) {
			if(Intrinsics.areEqual(iterator.next(), element)) {
				return index;
			}
		}

		return -1;
	}

	@Override
	public Iterator iterator() {
		return new IndexedIterator(0, this);
	}

	@Override
	public int lastIndexOf(Object element) {
		// Starts a list iterator past the last element and walks backward; after previous()
		// returns the element at index i, nextIndex() is i, so the last match is the one found
		// first.
		ListIterator iterator = this.listIterator(this.size());

		while(iterator.hasPrevious()) {
			if(Intrinsics.areEqual(iterator.previous(), element)) {
				return iterator.nextIndex();
			}
		}

		return -1;
	}

	@Override
	public ListIterator listIterator() {
		return new IndexedListIterator(this, 0);
	}

	@Override
	public ListIterator listIterator(int index) {
		return new IndexedListIterator(this, index);
	}

	@Override
	public final Object remove(int index) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		return new ImmutableSubList(this, fromIndex, toIndex);
	}
}
