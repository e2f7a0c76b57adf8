package com.android.launcher3;

import java.util.List;

/** Appends values to a message's repeated field; a repeated field holds no nulls. */
public final class ListUtil {
    private ListUtil() {
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
