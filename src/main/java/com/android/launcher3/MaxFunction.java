/*
 * A shared two-argument function that returns the larger int of two Number arguments through
 * Math.max. INSTANCE is built once, in the static initializer.
 */
package com.android.launcher3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {

    public static final MaxFunction INSTANCE;

    @Override
    public final Object invoke(Object a, Object b) {
        // intValue truncates, so invoke(2.9, 2) compares 2 with 2 and returns 2.
        int first = ((Number) a).intValue();
        int second = ((Number) b).intValue();
        return Math.max(first, second);
    }

    public MaxFunction(int arg, Class owner, String arg1, String arg2, int arg3) {
        super(arg, owner, arg1, arg2, arg3);
    }

    static {
        INSTANCE = new MaxFunction(2, Math.class, "max", "max(II)I", 1);
    }
}
