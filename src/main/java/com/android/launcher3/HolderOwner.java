package com.android.launcher3;

/** The owner a BoundHolder is bound to; no members are read. */
public interface HolderOwner {
}
