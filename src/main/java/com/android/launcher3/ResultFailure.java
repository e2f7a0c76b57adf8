/*
 * Wraps a non-null throwable as a serializable failure value. Its equality, hash and text all
 * follow the wrapped exception.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        // A null exception throws here at construction, so hashCode can call exception.hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object object) {
        if (object instanceof ResultFailure && Intrinsics.areEqual(this.exception, ((ResultFailure) object).exception)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
