package com.android.launcher3;

/** Thrown when palette compat is turned on without androidx.palette on the class path. */
public final class MissingDependencyException extends RuntimeException {
    public MissingDependencyException(String message) {
        super(message);
    }
}
