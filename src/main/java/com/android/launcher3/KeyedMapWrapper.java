package com.android.launcher3;

import java.util.LinkedHashMap;

/**
 * The base of {@code DragEventType}, split out of the R8-merged {@code ObjectWrapper2}: a kind and what its
 * int constructor makes for every kind but 5, an empty insertion-ordered map.
 */
public abstract class KeyedMapWrapper {
    public final int type;
    public final Object delegate;

    public KeyedMapWrapper(int type) {
        this.type = type;
        this.delegate = new LinkedHashMap();
    }
}
