/*
 * Walks an IntList's values in order from index 0. The list size is read on each hasNext call, so
 * it bounds the walk.
 */
package com.android.launcher3;

import androidx.collection.IntList;
import kotlin.collections.IntIterator;

public final class IndexIterator extends IntIterator {
    public int index;
    public final IntList source;

    public IndexIterator(IntList imageAssetProvider) {
        this.source = imageAssetProvider;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.getSize();
    }

    @Override
    public final int nextInt() {
        IntList imageAssetProvider = this.source;
        // Post-increment: the value returned is the one at the old index.
        int i = this.index;
        this.index = i + 1;
        return imageAssetProvider.get(i);
    }
}
