package com.android.launcher3;

public abstract class TextStyleDefaults {
    public static final ComposableLambdaWrapper DEFAULT_STYLE = new ComposableLambdaWrapper(-1741544742, ComposeKey.DEFAULT, false);

}
