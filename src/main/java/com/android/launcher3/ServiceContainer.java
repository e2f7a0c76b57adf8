package com.android.launcher3;

/** Hands out the components registered under a key. */
public interface ServiceContainer {
    Object get(QualifiedKey key);
}
