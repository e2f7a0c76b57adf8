package com.android.launcher3;

public abstract class ComposableLambdas {
    public static final ComposableLambdaWrapper composableInstance;

    static {
        RootContent content = RootContent.INSTANCE;
        // A single shared wrapper around RootContent, built once when the class loads.
        composableInstance = new ComposableLambdaWrapper(-1759434350, content, false);
    }
}
