/*
 * Unchecked exception that wraps a failure with an integer callback id, which HashUtil.validate
 * checks before it is stored; getCause returns the wrapped throwable.
 */
package com.android.launcher3;

public final class CallbackException extends RuntimeException {
    public final int callbackId;
    public final Throwable cause;

    public CallbackException(int callbackId, Throwable cause) {
        super(cause);
        HashUtil.validate(callbackId, "callbackName");
        this.callbackId = callbackId;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
