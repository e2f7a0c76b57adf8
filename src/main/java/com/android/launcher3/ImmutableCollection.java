/*
 * Base for read-only collections: add, addAll, clear, remove, removeAll and retainAll throw
 * UnsupportedOperationException, streams and spliterators are built from the subclass's size and
 * iterator, and array conversion goes through toArray(Object[]). That method either copies a slice
 * of a backing array the subclass exposes through internalArray, internalArrayStart and
 * internalArrayEnd, or sizes an array to size() and has copyIntoArray fill it. The Compat stream
 * and spliterator methods return the same results as their standard counterparts.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public abstract boolean isPartialView();

   @Override
   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(java.util.Collection c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void forEach(Consumer action) {
      super.forEach(action);
   }

   /**
    * toArray(Object[]) calls this with an array at least size() long and expects the elements
    * written into it.
    */
   public abstract int copyIntoArray(Object[] dst);

   public int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }

   public int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   /**
    * Null here sends toArray down the copyIntoArray path; a subclass that returns an array must
    * also override internalArrayStart and internalArrayEnd, whose defaults throw.
    */
   public Object[] internalArray() {
      return null;
   }

   
   public final Stream parallelStreamCompat() {
      return super.parallelStream();
   }

   @Override
   public final java.util.stream.Stream parallelStream() {
      return super.parallelStream();
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(java.util.Collection c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      return super.removeIf(filter);
   }

   @Override
   public final boolean retainAll(java.util.Collection c) {
      throw new UnsupportedOperationException();
   }

   
   public final Spliterator spliteratorCompat() {
      return Spliterators.spliterator(this, 1296);
   }

   @Override
   public final java.util.Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   
   public final Stream streamCompat() {
      return super.stream();
   }

   @Override
   public final java.util.stream.Stream stream() {
      return super.stream();
   }

   @Override
   public final Object[] toArray() {
      // For a non-empty collection this always yields a new array because EMPTY_ARRAY is too
      // short; an empty collection gets EMPTY_ARRAY itself back.
      return toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(IntFunction generator) {
      return super.toArray(generator);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      // Dereferences array so a null argument throws NullPointerException before any work is done.
      array.getClass();
      int size = this.size();
      if (array.length < size) {
         Object[] internalArray = this.internalArray();
         if (internalArray != null) {
            return Arrays.copyOfRange(internalArray, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
         }
         if (array.length != 0) {
            array = Arrays.copyOf(array, 0);
         }
         // Produces a fresh array of the argument's runtime type with exactly size() slots, e.g. a
         // String[0] argument with three elements yields a String[3].
         array = Arrays.copyOf(array, size);
      } else if (array.length > size) {
         // Per the Collection.toArray contract, the slot right after the last element is nulled so
         // callers can find the end; e.g. size 3 into a length-5 array clears index 3.
         array[size] = null;
      }
      this.copyIntoArray(array);
      return array;
   }

   public abstract UnmodifiableIterator unmodifiableIterator();
}
