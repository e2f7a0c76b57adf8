/*
 * Wraps a Function1 so that, while disabled, each invocation calls the delegate with TRUE. The
 * incoming value is cast to Boolean and otherwise ignored, and the result is always the enabled
 * flag.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

public final class EnabledCallback implements Function1 {
    public final boolean enabled;
    public final Function1 delegate;

    public EnabledCallback(Function1 delegate, boolean enabled) {
        this.enabled = enabled;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        if (!this.enabled) {
            Boolean valueOf = Boolean.TRUE;
            this.delegate.invoke(valueOf);
        }
        return Boolean.valueOf(this.enabled);
    }
}
