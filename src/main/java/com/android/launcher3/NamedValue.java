/*
 * Holds an int value with a name and an optional map of extras; the two-argument constructor
 * leaves extras null.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class NamedValue {
    public HashMap extras;
    public final int value;
    public final String name;

    public NamedValue(int i, String str) {
        this.name = str;
        this.value = i;
    }

    public NamedValue(String str, HashMap hashMap, int i) {
        this.name = str;
        this.extras = hashMap;
        this.value = i;
    }
}
