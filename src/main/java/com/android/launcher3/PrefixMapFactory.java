package com.android.launcher3;

import java.util.HashMap;

/**
 * Makes the map a prefix query fills, sized for the rows it will hold.
 */
public final class PrefixMapFactory {
    public HashMap create(int rows) {
        return new HashMap(rows, 1.0f);
    }
}
