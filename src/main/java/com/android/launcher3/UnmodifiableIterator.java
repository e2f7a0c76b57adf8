/*
 * A read-only, random-access List base whose equality, hashing and search all run through size()
 * and get(i). Every mutating method throws UnsupportedOperationException. copyOf turns any List
 * into an instance, reusing immutable inputs where it can. listIterator and subList hand out
 * ImmutableListIterator and SubList views over the same elements.
 */
package com.android.launcher3;


import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class UnmodifiableIterator extends ImmutableCollection implements List, RandomAccess, java.util.List {
   /**
    * One shared iterator at position 0 over the empty list; listIterator returns it for every
    * empty list.
    */
   public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

   /**
    * Immutable inputs come back as their own list view. Other lists are snapshotted through
    * toArray, and any null element is rejected.
    */
   public static UnmodifiableIterator copyOf(final List list) {
      if (list instanceof ImmutableCollection) {
         UnmodifiableIterator impl = ((ImmutableCollection) list).unmodifiableIterator();
         // partial views are copied into a list of their own
         if (impl.isPartialView()) {
            Object[] elements = impl.toArray(ImmutableCollection.EMPTY_ARRAY);
            // The copy has exactly the view's elements; an empty result is the shared
            // RegularImmutableList.EMPTY.
            return elements.length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements.length, elements);
         } else {
            return impl;
         }
      } else {
         Object[] elements2 = list.toArray();

         for(int i = 0; i < elements2.length; ++i) {
            if (elements2[i] == null) {
               // Stops at the first null found, e.g. [a, null, b] fails at i = 1 before any list
               // is built.
               throw new NullPointerException(MiscUtils.concatIntString(i, "at index "));
            }
         }

         return elements2.length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements2.length, elements2);
      }
   }

   @Override
   public final void add(final int index, final Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(final int index, final Collection c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(final Object o) {
      // A null argument gives false, because indexOf returns -1 for null.
      if (this.indexOf(o) >= 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean equals(final Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof List) {
         List another;
         byte result;
         decided: {
            notEqual: {
               another = (List)object;
               int elementCount = this.size();
               // Lists of different sizes skip both loops and fall through to result = 0.
               if (elementCount == another.size()) {
                  // Random-access lists are compared by index; others are walked with an iterator
                  // in step with this list's own.
                  if (another instanceof RandomAccess) {
                     for(int i = 0; i < elementCount; ++i) {
                        if (!BillingUtils.equalsNullSafe(this.get(i), another.get(i))) {
                           result = 0;
                           break decided;
                        }
                     }

                     result = 1;
                     break decided;
                  }

                  ImmutableListIterator thisIterator = this.listIterator(0);
                  Iterator otherIterator = another.iterator();

                  while(thisIterator.hasNext()) {
                     if (!otherIterator.hasNext() || !BillingUtils.equalsNullSafe(thisIterator.next(), otherIterator.next())) {
                        result = 0;
                        break notEqual;
                     }
                  }

                  // The sizes matched, so the other iterator should also be spent; leftover
                  // elements make the lists unequal.
                  if (!otherIterator.hasNext()) {
                     result = 1;
                     break decided;
                  }
               }
            }

            result = 0;
         }

         if (result != 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int copyIntoArray(final Object[] dst) {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         dst[i] = this.get(i);
      }

      return size;
   }

   @Override
   public final int hashCode() {
      int elementCount = this.size();
      int hash = 1;

      for(int i = 0; i < elementCount; ++i) {
         // Follows the List hashCode rule, so [1, 2] hashes to 31 * (31 * 1 + 1) + 2 = 994, the
         // same as any equal List.
         hash = 31 * hash + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(final Object o) {
      // Null is never searched for and always reports -1.
      if (o == null) {
         return -1;
      } else {
         int elementCount = this.size();

         for(int i = 0; i < elementCount; ++i) {
            if (o.equals(this.get(i))) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final UnmodifiableIterator unmodifiableIterator() {
      return this;
   }

   @Override
   public final int lastIndexOf(final Object o) {
      if (o == null) {
         return -1;
      } else {
         // Scans from the end, so the highest matching index is returned.
         for(int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ImmutableListIterator listIterator(final int index) {
      // The index may equal size, so on an empty list index 0 is accepted and returns
      // EMPTY_ITERATOR.
      Preconditions.checkPositionIndex(index, this.size());
      if (this.isEmpty()) {
         return EMPTY_ITERATOR;
      } else {
         return new ImmutableListIterator(this, index);
      }
   }

   @Override
   public final Object remove(final int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void replaceAll(final UnaryOperator operator) {
      super.replaceAll(operator);
   }

   @Override
   public final Object set(final int index, final Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void sort(final Comparator comparator) {
      super.sort(comparator);
   }

   @Override
   public UnmodifiableIterator subList(final int index, final int limit) {
      // After the range check, a full range returns this list and an empty range returns EMPTY.
      // Any other range becomes a SubList with offset index and length limit - index, e.g.
      // subList(1, 4) on size 5 gives SubList(this, 1, 3).
      Preconditions.checkRangeIndexes(index, limit, this.size());
      int len = limit - index;
      if (len == this.size()) {
         return this;
      } else {
         return len == 0 ? RegularImmutableList.EMPTY : new SubList(this, index, len);
      }
   }
}
