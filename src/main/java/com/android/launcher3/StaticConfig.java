package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each constant wraps a fixed key plus the lambda or model it dispatches to; the boolean is false
 * for all three.
 */
public abstract class StaticConfig {
    public static final androidx.compose.runtime.internal.ComposableLambda srgb;
    public static final androidx.compose.runtime.internal.ComposableLambda linearSrgb;
    public static final androidx.compose.runtime.internal.ComposableLambda identity;

    static {
        srgb = ComposableLambdaKt.composableLambdaInstance(415507750, false, ColorModel.RGB);
        linearSrgb = ComposableLambdaKt.composableLambdaInstance(1804169525, false, ColorModel.LINEAR);
        identity = ComposableLambdaKt.composableLambdaInstance(-1863050861, false, ButtonContentLambda.INSTANCE);
    }
}
