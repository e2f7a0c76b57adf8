package com.android.launcher3;

/**
 * Walks the provider's entries in order from position zero, reading size() on every hasNext so
 * growth during iteration is seen.
 */
public final class IndexIterator extends IntValueIterator {
    public int index;
    public final ImageAssetProvider source;

    public IndexIterator(ImageAssetProvider imageAssetProvider) {
        this.source = imageAssetProvider;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        ImageAssetProvider imageAssetProvider = this.source;
        int i = this.index;
        this.index = i + 1;
        return imageAssetProvider.get(i);
    }
}
