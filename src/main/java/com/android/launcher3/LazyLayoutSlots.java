/*
 * Keeps per-slot view state in step with a lazy layout measure result. applyState takes the new
 * first index and anchor offset, resets holders past the new slot count, resizes the slot array,
 * rebuilds the interval list and copies the counts. Then every slot whose item is a PinnedItemInfo
 * keeps or gains a holder carrying its expanded flag, and every other slot loses its holder.
 * updateFromProvider is the usual entry point and derives the lookahead from the size of item 0
 * along the main axis.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class LazyLayoutSlots {

    public final androidx.compose.foundation.lazy.layout.UPvKxtElJsYWfWLV6enzF owner;
    public int firstIndex;
    public int anchorOffset;
    /**
     * Rebuilt from the result's packed sizes on every applyState call.
     */
    public IntervalList slotRanges;
    public int itemCount;
    /**
     * Starts at 1 in the constructor, then is replaced by each measure result.
     */
    public int spanCount;
    public int lookahead;
    /**
     * Indexed by slot. After applyState its length equals the result's slot count, and an entry is
     * non-null only where that slot's item is a PinnedItemInfo.
     */
    public ViewStateHolder[] slots = ResultKt.EMPTY_STATES;

    public final void applyState(
            LazyLayoutMeasureResult lazyLayoutMeasureResult,
            CoroutineScope2 coroutineScope2,
            LazyContainerHolder lazyContainerHolder,
            int firstIndex,
            int anchorOffset,
            int lookahead) {
        int index = 0;
        ViewStateHolder[] viewStateHolderArr = this.slots;
        int length = viewStateHolderArr.length;
        int i2 = 0;
        // The indices are only taken over when no slot has a pending change.
        while (true) {
            if (i2 >= length) {
                this.firstIndex = firstIndex;
                this.anchorOffset = anchorOffset;
                break;
            }
            ViewStateHolder viewStateHolder = viewStateHolderArr[i2];
            if (viewStateHolder != null && viewStateHolder.hasPendingChange) {
                break;
            } else {
                i2++;
            }
        }
        int slotCount = lazyLayoutMeasureResult.getSlotCount();
        int length2 = this.slots.length;
        // Holders that the resize below will cut off are reset first, because Arrays.copyOf drops
        // them. For example, shrinking from 5 slots to 3 resets indexes 3 and 4.
        for (int i3 = slotCount; i3 < length2; i3++) {
            ViewStateHolder viewStateHolder2 = this.slots[i3];
            if (viewStateHolder2 != null) {
                viewStateHolder2.reset();
            }
        }
        if (this.slots.length != lazyLayoutMeasureResult.getSlotCount()) {
            // Arrays.copyOf truncates or pads with null, so added slots start empty and are filled
            // by the loop below.
            ViewStateHolder[] viewStateHolderArrArrayCopyOf = Arrays.copyOf(this.slots, lazyLayoutMeasureResult.getSlotCount());
            this.slots = (ViewStateHolder[]) viewStateHolderArrArrayCopyOf;
        }
        this.slotRanges = new IntervalList(lazyLayoutMeasureResult.getPackedSizes());
        this.lookahead = lookahead;
        this.itemCount = lazyLayoutMeasureResult.getItemCount();
        this.spanCount = lazyLayoutMeasureResult.getSpanCount();
        int slotCount2 = lazyLayoutMeasureResult.getSlotCount();
        while (index < slotCount2) {
            Object slotItem = lazyLayoutMeasureResult.getSlotItem(index);
            PinnedItemInfo pinnedItemInfo = slotItem instanceof PinnedItemInfo ? (PinnedItemInfo) slotItem : null;
            ViewStateHolder viewStateHolder3 = this.slots[index];
            // A slot whose item is not pinned gives up its holder, which is reset before the
            // reference is cleared.
            if (pinnedItemInfo == null) {
                if (viewStateHolder3 != null) {
                    viewStateHolder3.reset();
                }
                this.slots[index] = null;
            } else {
                if (viewStateHolder3 == null) {
                    // A holder is created lazily, only the first time a slot carries a pinned
                    // item, and is reused on later calls.
                    viewStateHolder3 = new ViewStateHolder(coroutineScope2, lazyContainerHolder, new SlotKeyProvider(21, this.owner));
                    this.slots[index] = viewStateHolder3;
                }
                // Refreshed on every call, for new and reused holders alike.
                viewStateHolder3.expanded = pinnedItemInfo.expanded;
            }
            index++;
        }
    }

    public LazyLayoutSlots(androidx.compose.foundation.lazy.layout.UPvKxtElJsYWfWLV6enzF owner) {
        this.owner = owner;
        this.spanCount = 1;
    }

    public static void updateFromProvider(LazyLayoutSlots lazyLayoutSlots, LazyLayoutMeasureResult lazyLayoutMeasureResult, CoroutineScope2 coroutineScope2, LazyContainerHolder lazyContainerHolder, int firstIndex, int anchorOffset) {
        // For example, a packed size of 0x0000004000000080 gives a lookahead of 128 (the low half)
        // when vertical and 64 (the high half) when horizontal.
        long itemSize = lazyLayoutMeasureResult.getItemSize(0);
        // Packed size: the upper 32 bits are used when horizontal, the lower 32 bits otherwise.
        lazyLayoutSlots.applyState(lazyLayoutMeasureResult, coroutineScope2, lazyContainerHolder, firstIndex, anchorOffset,
                (int) (!lazyLayoutMeasureResult.isHorizontal() ? itemSize & 0xffffffffL : itemSize >> 32));
    }
}
