/*
 * Holds one shared default, built at class load, that pairs LayoutDirection2.DEFAULT with
 * Compose's structural equality policy, which compares by equals.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class TypePairs {

    public static final LocalDefaults DEFAULT_PAIR;

    static {
        LayoutDirection2 typeOne = LayoutDirection2.DEFAULT;
        TaggedDispatcher typeTwo = SnapshotStateKt.structuralEqualityPolicy();
        DEFAULT_PAIR = new LocalDefaults(typeOne, typeTwo);
    }
}
