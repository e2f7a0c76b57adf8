/*
 * Shared no-argument Kotlin function whose invoke always returns null, reached through INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
