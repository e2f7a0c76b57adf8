package com.android.launcher3;

public abstract class Defaults {

    /**
     * Each spec pairs a fixed integer with a content lambda or easing; the final false is the same
     * for all four specs.
     */
    public static final ComposableLambdaWrapper fastSpec =
            new ComposableLambdaWrapper(591491422, ButtonContentLambda.CENTER, false);
    public static final ComposableLambdaWrapper slowSpec =
            new ComposableLambdaWrapper(1009380124, ButtonContentLambda.BOTTOM_START, false);
    public static final ComposableLambdaWrapper largeSpec =
            new ComposableLambdaWrapper(-1593532681, SpecEasing.EASE_IN, false);
    public static final ComposableLambdaWrapper smallSpec =
            new ComposableLambdaWrapper(762895318, SpecEasing.EASE_OUT, false);
}
