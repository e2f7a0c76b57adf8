/*
 * Singleton implementation of RuntimeAnnotation with no members: it reports RuntimeAnnotation as
 * its type, equals any RuntimeAnnotation instance, hashes to zero and prints as the qualified name
 * with empty parentheses.
 */
package com.android.launcher3;

public final class EmptyAnnotation implements RuntimeAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return RuntimeAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RuntimeAnnotation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeAnnotation.class.getName() + "()";
    }
}
