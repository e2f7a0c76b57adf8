package com.android.launcher3;

public abstract class TypeConstants {
    public static final ComposableLambdaWrapper PRIMARY_TYPE;
    public static final ComposableLambdaWrapper SECONDARY_TYPE;

    public static final ComposableLambdaWrapper TERTIARY_TYPE;

    static {
        // Built only for its constructor effect; the instance is not kept in any field.
        new ComposableLambdaWrapper(1519764251, ComposeKey.FIRST, false);
        PRIMARY_TYPE = new ComposableLambdaWrapper(836907051, ComposeKey.SECOND, false);
        SECONDARY_TYPE = new ComposableLambdaWrapper(-297736342, ComposeKey.THIRD, false);
        TERTIARY_TYPE = new ComposableLambdaWrapper(1545895435, ComposeKey.FOURTH, false);
    }
}
