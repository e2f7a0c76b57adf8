package com.android.launcher3;

/**
 * Each constant wraps a fixed key plus the lambda or model it dispatches to; the boolean is false
 * for all three.
 */
public abstract class StaticConfig {
    public static final ComposableLambdaWrapper srgb;
    public static final ComposableLambdaWrapper linearSrgb;
    public static final ComposableLambdaWrapper identity;

    static {
        srgb = new ComposableLambdaWrapper(415507750, ColorModel.RGB, false);
        linearSrgb = new ComposableLambdaWrapper(1804169525, ColorModel.LINEAR, false);
        identity = new ComposableLambdaWrapper(-1863050861, ButtonContentLambda.INSTANCE, false);
    }
}
