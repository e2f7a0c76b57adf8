/*
 * Kotlin function reference to Math.min(int, int); invoke narrows both Number arguments with
 * intValue and returns the boxed smaller one, so invoke(3.7, 2) gives 2 and invoke(5L, 9) gives 5.
 */
package com.android.launcher3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinFunction MIN = new MinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
