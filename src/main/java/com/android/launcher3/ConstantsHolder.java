package com.android.launcher3;

public abstract class ConstantsHolder {

    public static final ComposableLambdaWrapper defaultType;

    static {
        ValueKind primary = ValueKind.Primary;
        defaultType = new ComposableLambdaWrapper(997835932, primary, false);
        ValueKind secondary = ValueKind.Secondary;
        // The second wrapper is built but never stored, so only defaultType is reachable from
        // here.
        new ComposableLambdaWrapper(2105616367, secondary, false);
    }
}
