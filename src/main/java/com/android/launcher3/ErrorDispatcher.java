/*
 * Routes a completion failure to one of three callbacks chosen by kind. Kind 0 runs a
 * CompletionAction and kind 1 passes the Throwable to a Function1. Any other kind ignores the
 * cause and resumes a ResultEmitter with the value cached under getKey().
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

public final class ErrorDispatcher extends CompletionHandlerBase {
    public final int kind;
    public final Object target;

    public ErrorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isCancelled() {
        // Every kind reports not cancelled.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
        }
        return false;
    }

    @Override
    public final void onError(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((CompletionAction) target).invoke();
                break;
            case 1:
                ((Function1) target).invoke(cause);
                break;
            default:
                StatusListener key = getKey();
                Object value = StatusListener.cache.get(key);
                Resumable continuation = (ResultEmitter) target;
                // A cached Wrapper resumes the continuation as a failure carrying its inner value;
                // anything else is boxed as a success.
                if (value instanceof Wrapper) {
                    continuation.resume(Results.failure(((Wrapper) value).value));
                } else {
                    continuation.resume(ValueBoxer.box(value));
                }
                break;
        }
    }
}
