package com.android.launcher3;

/**
 * A source that can also hand out other sources, by index or as a default.
 */
public interface ItemSourceProvider extends ItemSource2 {
    ItemSource2 getSourceAt(int source);

    ItemSource2 getSource();
}
