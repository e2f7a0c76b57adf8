package com.android.launcher3;

/**
 * Collects values one at a time through add and produces a ContextData from build.
 */
public interface ValueBuilder<T> {
    ContextData build();

    void add(Object obj);
}
