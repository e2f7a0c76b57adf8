/*
 * Holds a resource source, item list, settings and label in final fields; the constructor stores
 * the given references as they are, without copying them or checking for null.
 */
package com.android.launcher3;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class TypedEntry {
    public static final int DEFAULT_VALUE;
    public final List items;
    public final String label;
    public final Settings settings;
    public final ResourceSource source;

    static {
        Collections.unmodifiableList(new ArrayList());
        DEFAULT_VALUE = 0;
    }

    public TypedEntry(ResourceSource resourceSource, List list, Settings settings, String string2) {
        this.source = resourceSource;
        this.items = list;
        this.settings = settings;
        this.label = string2;
    }
}
