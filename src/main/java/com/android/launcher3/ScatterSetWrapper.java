/*
 * Exposes a NodeCounter open-addressing hash set through the java.util.Set interface.
 * Single-element calls delegate straight to the set, while addAll, removeAll and retainAll work on
 * its arrays directly: control, a long array holding one-byte slot tags eight per word, and
 * elements, the slot array indexed the same way. Bulk operations report a change by comparing size
 * before and after, or by noting a removal.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetWrapper implements ReadOnlyCollection, Set, ImmutableSetMarker {
  public final NodeCounter scatterSet;
  /**
   * Refers to the same object as scatterSet; read-only calls go through this field.
   */
  public final NodeCounter scatterSetView;

  public ScatterSetWrapper(NodeCounter scatterSet) {
    this.scatterSet = scatterSet;
    this.scatterSetView = scatterSet;
  }

  @Override
  public final boolean add(Object element) {
    return scatterSet.add(element);
  }

  @Override
  public final boolean addAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    boolean changed = false;
    NodeCounter nodeCounter = this.scatterSet;
    int i = nodeCounter.size;
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      Object element = it.next();
      // The slot returned by findInsertIndex gets the element written into it.
      int index = nodeCounter.findInsertIndex(element);
      nodeCounter.elements[index] = element;
    }
    // A change is reported only if the size moved across the whole loop.
    if (i != nodeCounter.size) {
      changed = true;
    }
    return changed;
  }

  @Override
  public final void clear() {
    scatterSet.clear();
  }

  @Override
  public final boolean contains(Object element) {
    return scatterSetView.contains(element);
  }

  @Override
  public final boolean containsAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    Iterator it = elements.iterator();
    while (true) {
      if (!it.hasNext()) {
        return true;
      }
      if (!scatterSetView.contains(it.next())) {
        return false;
      }
    }
  }

  @Override
  public final boolean isEmpty() {
    return scatterSetView.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new ScatterSetIterator(scatterSet);
  }

  @Override
  public final boolean remove(Object element) {
    return scatterSet.remove(element);
  }

  @Override
  public final boolean removeAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    NodeCounter nodeCounter = this.scatterSet;
    int previousSize = nodeCounter.size;
    Iterator it = elements.iterator();
    nextElement:
    while (true) {
      boolean hasNext = it.hasNext();
      int probeOffset = 0;
      if (!hasNext) {
        // True only when at least one element was removed.
        return previousSize != nodeCounter.size;
      }
      Object element = it.next();
      int hashCode;
      if (element != null) {
        hashCode = element.hashCode();
      } else {
        hashCode = 0;
      }
      // Scramble the hash, then probe the control bytes one group of 8 slots at a time
      int scrambled = hashCode * -862048943;
      // The low 7 bits become the tag stored in control bytes, and the rest picks the first slot,
      // masked by capacity.
      int hash = scrambled ^ scrambled << 16;
      int hashTag = hash & 0x7f;
      int mask = nodeCounter.capacity;
      int probeIndex = hash >>> 7 & mask;
      while (true) {
        long[] control = nodeCounter.control;
        int wordIndex = probeIndex >> 3;
        int bitOffset = (probeIndex & 7) << 3;
        long low = control[wordIndex] >>> bitOffset;
        // Reads 8 control bytes starting at probeIndex even when they span two words; when
        // bitOffset is 0 the mask is 0, which avoids a shift by 64.
        long group = -(long) bitOffset >> 63 & control[wordIndex + 1] << 64 - bitOffset | low;
        long matchBits = hashTag * 72340172838076673L ^ group;
        // Leaves the high bit set in each byte of the group whose tag equals hashTag.
        long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
        while (true) {
          int index;
          if (matches != 0L) {
            // The lowest matching byte is turned into a slot index, wrapped by the mask.
            index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
            if (!Intrinsics.areEqual(nodeCounter.elements[index], element)) {
              // On a tag match with an unequal element, that match bit is cleared and the next
              // candidate is tried.
              matches &= matches - 1L;
              continue;
            }
          } else {
            // No empty slot in this group: keep probing
            if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
              probeOffset += 8;
              probeIndex = probeIndex + probeOffset & mask;
              break;
            }
            // An empty slot in the group means the element is absent, so nothing is removed.
            index = -1;
          }
          if (index >= 0) {
            nodeCounter.removeAt(index);
          }
          continue nextElement;
        }
      }
    }
  }

  @Override
  public final boolean retainAll(Collection elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    NodeCounter nodeCounter = scatterSet;
    long[] control = nodeCounter.control;
    // The last index read is control.length - 2, so every group read stays inside the array.
    int length = control.length - 2;
    boolean changed = false;
    if (length >= 0) {
      int groupIndex = 0;
      while (true) {
        long group = control[groupIndex];
        // Skips groups whose 8 slots are all empty or deleted.
        if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
          // Gives 8 slots for every group before the last, and 7 for the last group, after which
          // the loop stops.
          int slotCount = 8 - ((~(groupIndex - length)) >>> 31);
          for (int slot = 0; slot < slotCount; slot++) {
            // A control byte below 128 marks a full slot; its element is dropped when absent from
            // the given collection.
            if (((255 & group) < 128) && !elements.contains(nodeCounter.elements[(groupIndex << 3) + slot])) {
              nodeCounter.removeAt((groupIndex << 3) + slot);
              changed = true;
            }
            group >>= 8;
          }
          if (slotCount != 8) {
            break;
          }
        }
        if (groupIndex == length) {
          break;
        }
        groupIndex++;
      }
    }
    return changed;
  }

  @Override
  public final int size() {
    return scatterSetView.size;
  }

  @Override
  public final Object[] toArray() {
    // Array conversion goes through ArgumentChecks, which uses this set's iterator and size.
    return ArgumentChecks.toArray(this);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArgumentChecks.toArray(this, array);
  }
}
