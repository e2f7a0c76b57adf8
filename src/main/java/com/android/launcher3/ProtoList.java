package com.android.launcher3;

import java.util.List;

/** A repeated field of a generated message: read-only once built, so a setter first takes a mutable copy. */
public interface ProtoList<E> extends List<E> {
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
