package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/**
 * The settings items' default onValueChanged, `{ true }`: accepts every new value. It is the kind
 * (cases 15 to 22) that NoOpValueHandler held among its unrelated bodies. A new one is made for each
 * item, as before, so two items are equal only when they share the callback.
 */
public final class AcceptAnyValue implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
