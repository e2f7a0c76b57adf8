/*
 * Holds method-handle state: a kind, a long field-or-method reference, types and a cached spread
 * invoker; the constructor zeroes kind and reference.
 */
package com.android.launcher3;

import java.lang.invoke.MethodType;

public class MethodHandleState {

    protected final long artFieldOrMethod;

    protected final int handleKind;

    private final MethodType type = null;

    private MethodHandleState cachedSpreadInvoker;

    private MethodType nominalType;

    public MethodHandleState() {
        handleKind = 0;
        artFieldOrMethod = 0L;
    }
}
