package com.android.launcher3;

public abstract class ComposableLambdas {

    public static final ComposableLambdaWrapper defaultHolder = new ComposableLambdaWrapper(1761960571, LambdaRef.lambdaInstance, false);
}
