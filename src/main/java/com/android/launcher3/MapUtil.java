package com.android.launcher3;

public final class MapUtil {
    // Puts all entries of source into target, working on a mutable copy when target is not mutable
    public static final StateMap putAllInto(Object target, Object source) {
        StateMap destMap = (StateMap) target;
        StateMap sourceMap = (StateMap) source;
        
        // An empty source returns target untouched, without making a copy, so the caller may get
        // back the same map it passed in.
        if (!sourceMap.isEmpty()) {
            // A map not marked mutable is copied first so the original stays unchanged; the result
            // must be used in its place.
            if (!destMap.mutable) {
                destMap = destMap.mutableCopy();
            }
            destMap.ensureMutable();
            if (!sourceMap.isEmpty()) {
                destMap.putAll(sourceMap);
            }
        }
        return destMap;
    }
}
