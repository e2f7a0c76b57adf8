package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * Merges two values into one; the order of the arguments is left to the implementation.
 * It is Kotlin's Function2 under the name combine: invoke calls combine.
 */
public interface Combiner extends Function2<Object, Object, Object> {
    public abstract Object combine(Object aPriority, Object bPriority);

    @Override
    default Object invoke(Object aPriority, Object bPriority) {
        return combine(aPriority, bPriority);
    }
}
