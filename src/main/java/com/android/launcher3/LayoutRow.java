/*
 * Holds the layout state of one row of page items and moves it along the main axis, while
 * forwarding the LayoutStateHolder queries to a wrapped delegate. The constructor stores
 * everything, and shiftBy is the only code that changes it: it checks that the row is movable and
 * that the move stays within the container span and the viewport, then adds delta to each visible
 * item's position, its axis-aligned parts and, optionally, its children's packed sizes. offset,
 * lastShift and moved are the mutable state it updates.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;

public final class LayoutRow implements LayoutStateHolder {
   public final int columns;
   public final ConfigHolder cellLayout;
   public final PageItem container;
   public final int crossOffset;
   public final LayoutStateHolder delegate;
   public final long duration;
   public final boolean frozen;
   /**
    * Declared as Object but stored from a List; shiftBy casts it back and relies on it holding
    * PageItem entries.
    */
   public final Object items;
   public final CoroutineScope2 layout;
   public final Density motion;
   public int offset;
   public final float spacing;
   public final int viewportStart;
   public final int viewportEnd;
   public final int rowIndex;
   public float lastShift;
   public boolean moved;

   public LayoutRow(PageItem container, int offset, boolean moved, float lastShift, LayoutStateHolder delegate, float spacing, boolean frozen, CoroutineScope2 layout, Density motion, long duration, List items, int viewportStart, int viewportEnd, int columns, ConfigHolder cellLayout, int rowIndex, int crossOffset) {
      this.container = container;
      this.offset = offset;
      this.moved = moved;
      this.lastShift = lastShift;
      this.spacing = spacing;
      this.frozen = frozen;
      this.layout = layout;
      this.motion = motion;
      this.duration = duration;
      this.items = items;
      this.viewportStart = viewportStart;
      this.viewportEnd = viewportEnd;
      this.columns = columns;
      this.cellLayout = cellLayout;
      this.rowIndex = rowIndex;
      this.crossOffset = crossOffset;
      this.delegate = delegate;
   }

   @Override
   public final Map getAttributes() {
      return this.delegate.getAttributes();
   }

   @Override
   public final int getCount() {
      return this.delegate.getCount();
   }

   @Override
   public final int getIndex() {
      return this.delegate.getIndex();
   }

   @Override
   public final ParentNode getParent() {
      return this.delegate.getParent();
   }

   @Override
   public final void reset() {
      this.delegate.reset();
   }

   /**
    * Returns true only when the whole shift was applied; any failed check leaves every field and
    * item untouched. Nothing is shifted when frozen, when the list is empty or when container is
    * null.
    */
   public final boolean shiftBy(int delta, boolean shiftChildren) {
      boolean frozen = this.frozen;
      boolean shifted = false;
      if (!frozen) {
         Object items = this.items;
         if (!((List) items).isEmpty()) {
            PageItem container = this.container;
            if (container != null) {
               // offset moves opposite to delta and must stay in [0, container.span): offset 3
               // with delta 5 gives -2, so the shift is refused.
               int newOffset = this.offset - delta;
               if (newOffset >= 0 && newOffset < container.span) {
                  PageItem first = (PageItem) CollectionUtils.first((List) items);
                  PageItem last = (PageItem) CollectionUtils.last((List) items);
                  if (!first.hidden && !last.hidden) {
                     int viewportEnd = this.viewportEnd;
                     int viewportStart = this.viewportStart;
                     // The row must have more room than the move needs. For delta 5 with
                     // viewportStart 100, first.position 90, viewportEnd 300 and last.position
                     // 280, min(10, 20) = 10 > 5, so it shifts; delta 0 also takes this branch and
                     // needs room above zero.
                     if (delta < 0
                           ? Math.min(first.position + first.span - viewportStart,
                           last.position + last.span - viewportEnd) > -delta
                           : Math.min(viewportStart - first.position,
                           viewportEnd - last.position) > delta) {
                        this.offset -= delta;
                        int size = ((List) items).size();
                        for (int index = 0; index < size; index++) {
                           PageItem item = (PageItem) ((List) items).get(index);
                           // Hidden items keep their position, parts and children.
                           if (!item.hidden) {
                              item.position += delta;
                              int[] parts = item.parts;
                              int length = parts.length;
                              int part = 0;
                              boolean reversed;
                              while (true) {
                                 reversed = item.reversed;
                                 if (part >= length) {
                                    break;
                                 }

                                 // Only the parts on the moving axis change: odd indices for
                                 // reversed items, even indices otherwise.
                                 if (reversed && part % 2 == 1
                                       || !reversed && part % 2 == 0) {
                                    parts[part] += delta;
                                 }

                                 part++;
                              }

                              if (shiftChildren) {
                                 int childCount = item.children.size();
                                 for (int child = 0; child < childCount; child++) {
                                    // Each child's state is looked up by its index together with
                                    // the item's key; children without state are skipped.
                                    Object key = item.key;
                                    ViewStateHolder state = item.cells.get(child, key);
                                    if (state != null) {
                                       long packed = state.packedSize;
                                       // packedSize holds two ints in its high and low 32 bits;
                                       // delta goes into the high half normally and into the low
                                       // half for reversed items, using reversed as read when the
                                       // parts loop ended.
                                       state.packedSize = IntPairs.packInts(reversed
                                             ? (int) (packed >> 32) : (int) (packed >> 32) + delta,
                                             reversed ? (int) (packed & 0xffffffffL) + delta
                                             : (int) (packed & 0xffffffffL));
                                    }
                                 }
                              }
                           }
                        }

                        this.lastShift = delta;
                        // moved latches true after the first positive shift and is never cleared
                        // here; lastShift records every successful delta of either sign.
                        if (!this.moved && delta > 0) {
                           this.moved = true;
                        }

                        shifted = true;
                     }
                  }
               }
            }
         }
      }

      return shifted;
   }
}
