package com.android.launcher3;


/** A sized source read by index, which SizedIndexIterator walks. */
public interface IndexedSource {
    int size();

    Object get(int index);
}
