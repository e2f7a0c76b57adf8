/*
 * Immutable pair of an int index and an arbitrary key, compared by value.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class IndexKeyPair {
    public final int index;
    public final Object key;

    public IndexKeyPair(int index, Object key) {
        super();
        this.index = index;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if(!(other instanceof IndexKeyPair)) return false;
        IndexKeyPair obj = (IndexKeyPair)other;
        if(index != obj.index) return false;
        // Intrinsics.areEqual compares keys null-safely, so two null keys match.
        if(!Intrinsics.areEqual(key, obj.key)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "ItemPosition(index=" + index + ", key=" + key + ")";
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a key whose hash is 10 gives 10 + 2 * 31 = 72.
        return key.hashCode() + index * 31;
    }
}
