package com.android.launcher3;

/**
 * An error callback that drops every exception it is given.
 */
public final class IgnoringErrorHandler extends AbstractContextElement implements ErrorCallback {
    @Override
    public final void onException(ContextData data, Throwable error) {
    }

    public IgnoringErrorHandler(ContextKey key) {
        super(key);
    }
}
