package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

/**
 * Collects values one at a time through add and produces a CoroutineContext from build.
 */
public interface ValueBuilder<T> {
    CoroutineContext build();

    void add(Object obj);
}
