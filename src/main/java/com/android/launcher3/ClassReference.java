/*
 * Wraps a Java Class as a JavaClassProvider whose identity is the wrapped class. Two references
 * are equal exactly when their classes are equal, and hashing and the string form come from that
 * class.
 */
package com.android.launcher3;


import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements JavaClassProvider {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class is rejected here, so equals, hashCode and toString can use jClass without
        // null checks.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReference) {
            Class otherJClass = ((ClassReference) other).jClass;
            if (Intrinsics.areEqual(this.jClass, otherJClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }
}
