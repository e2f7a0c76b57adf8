package com.android.launcher3;

/** An item stored in ConcurrentSparseArray; no members are read. */
public class ItemHolder2 {
}
