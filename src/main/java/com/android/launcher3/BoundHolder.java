package com.android.launcher3;

/** A holder bound to its owner at construction. */
public abstract class BoundHolder {
    public final HolderOwner owner;

    public BoundHolder(HolderOwner owner) {
        this.owner = owner;
    }
}
