package com.android.launcher3;

/**
 * Passes TRUE to the delegate only while disabled and always returns the enabled flag.
 */
public final class EnabledCallback implements ValueFunction {
    public final boolean enabled;
    public final ValueFunction delegate;

    public EnabledCallback(ValueFunction delegate, boolean enabled) {
        this.enabled = enabled;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        ((Boolean) obj).booleanValue();
        if (!this.enabled) {
            Boolean valueOf = Boolean.TRUE;
            this.delegate.apply(valueOf);
        }
        return Boolean.valueOf(this.enabled);
    }
}
