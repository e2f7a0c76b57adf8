/*
 * Result state that means closed and carries an optional cause. Equality, hashing and text all
 * come from that cause, so two instances with equal causes compare equal.
 */
package com.android.launcher3;

public final class ClosedWithCause extends ResultState {
    public final Throwable cause;

    public ClosedWithCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedWithCause) && kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((ClosedWithCause) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, which agrees with equals because Intrinsics.areEqual treats
        // two nulls as equal.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
