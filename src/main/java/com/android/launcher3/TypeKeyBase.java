package com.android.launcher3;

/** A key that stands for a class. */
public abstract class TypeKeyBase {
    public final Class type;

    public TypeKeyBase(Class type) {
        this.type = type;
    }
}
