/*
 * Gives access to pages and keys by long index, plus the size, metadata and state.
 */
package com.android.launcher3;

public interface Extent {
    ValueRef getPage(long index);

    Object getKey(long index);

    long getSize();

    PageMetadata getMetadata();

    Object getState();

    boolean hasPage(long index);

    boolean isEmpty();
}
