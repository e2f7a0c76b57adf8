package com.android.launcher3;

/**
 * Adds nothing to ProxyBase and only passes the wrapped message to it.
 */
public final class SimpleCallbackWrapper extends ProxyBase {
    public SimpleCallbackWrapper(ProtoMessageBase value) {
        super(value);
    }
}
