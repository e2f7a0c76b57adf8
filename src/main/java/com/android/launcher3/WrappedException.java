/*
 * Unchecked exception whose only content is the wrapped Throwable cause.
 */
package com.android.launcher3;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
