package com.android.launcher3;

import kotlin.jvm.functions.Function0;

/**
 * The default values of CompositionLocals' four locals (kinds 10 to 13). Kind 10 (primaryBrush, read as a
 * preference row's enabled flag, which nothing provides) and kind 11 (secondaryBrush, made the same way) are
 * true; kinds 12 and 13 (outlineBorder, and surfaceBorder, which ThemedSurface provides) have no value until one
 * is provided. An inference: no file shows these bodies.
 */
public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 11:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
