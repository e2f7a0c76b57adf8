package com.android.launcher3;

public abstract class ComposableDefaults {
    public static final ComposableLambdaWrapper fontsDemoLambda;

    static {
        TrackingMode mode = TrackingMode.TRACKED;
        // A single shared instance built once in class initialisation, with tracking turned on.
        fontsDemoLambda = new ComposableLambdaWrapper(1883496370, mode, false);
    }
}
