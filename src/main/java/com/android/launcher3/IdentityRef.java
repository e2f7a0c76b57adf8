/*
 * Wraps a Target so that two wrappers are equal only when they hold the very same object, not when
 * Target.equals would match.
 */
package com.android.launcher3;

public final class IdentityRef {
    public final Target reference;

    public IdentityRef(Target reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityRef)) {
            return false;
        }
        Target otherReference = ((IdentityRef) other).reference;
        return this.reference == otherReference;
    }

    /**
     * identityHashCode keeps hashing consistent with the == test; a null reference hashes to the
     * constant alone, and two null wrappers are equal.
     */
    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.reference) * 31) + 1237763640;
    }
}
