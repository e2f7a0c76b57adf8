package com.android.launcher3;

import android.util.LongSparseArray;

/**
 * A map from long ids (item ids, user serial numbers) to objects.
 */
public class ShortcutArray extends LongSparseArray {
    public ShortcutArray(int initialCapacity) {
        super(initialCapacity);
    }
}
