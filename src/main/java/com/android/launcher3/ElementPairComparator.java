/*
 * Decides whether an entry in an old item list and an entry in a new list count as the same item,
 * using one shared offset into both arrays. Items that are equal match; otherwise
 * ArgumentChecks.sameContents decides.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ElementPairComparator {
    public BaseRenderNode adapter;
    public int offset;
    public ItemList oldItems;
    public ItemList newItems;
    public boolean swapped;
    public final StateManager stateManager;

    public ElementPairComparator(StateManager stateManager, BaseRenderNode adapter, int offset, ItemList oldItems, ItemList newItems, boolean swapped) {
        this.stateManager = stateManager;
        this.adapter = adapter;
        this.offset = offset;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.swapped = swapped;
    }

    /**
     * n indexes the old list and n2 the new one, and both are shifted by offset. With offset 2,
     * isSameItem(0, 1) compares old items[2] with new items[3].
     */
    public final boolean isSameItem(final int n, final int n2) {
        final Item item = (Item) this.oldItems.items[n + this.offset];
        final Item item2 = (Item) this.newItems.items[this.offset + n2];
        final ItemComparator comparator = ItemComparatorHolder.DEFAULT;
        return Intrinsics.areEqual(item, item2) || ArgumentChecks.sameContents(item, item2);
    }
}
