/*
 * Defines a KeyedMapWrapper subtype with one shared instance built from action 2.
 */
package com.android.launcher3;

public final class DragEventType extends KeyedMapWrapper {
    public static final DragEventType DEFAULT_INSTANCE = new DragEventType(2);

    public DragEventType(int action) {
        super(action);
    }
}
