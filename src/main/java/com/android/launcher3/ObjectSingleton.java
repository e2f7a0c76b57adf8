/*
 * Shared stateless instance; any ObjectSingleton is equal to any other, and all of them share the
 * class hash code.
 */
package com.android.launcher3;

public final class ObjectSingleton extends ObjectBase {

    public static final ObjectSingleton INSTANCE = new ObjectSingleton();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ObjectSingleton;
    }

    @Override
    public final int hashCode() {
        return ObjectSingleton.class.hashCode();
    }
}
