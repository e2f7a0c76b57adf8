/*
 * A wrapper around a ScatterMap whose equality, hash and text all come from that map.
 */
package com.android.launcher3;

import androidx.collection.ScatterMap;
import kotlin.jvm.internal.Intrinsics;

public final class MapWrapper {
    public final ScatterMap map;

    public MapWrapper(ScatterMap scatterMap) {
        this.map = scatterMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MapWrapper) {
            // Intrinsics.areEqual checks for null and then uses the map's own equals, so two
            // wrappers are equal exactly when their maps are equal.
            return Intrinsics.areEqual(this.map, ((MapWrapper) obj).map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Using the map's hash keeps hashCode consistent with equals.
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ")";
    }
}
