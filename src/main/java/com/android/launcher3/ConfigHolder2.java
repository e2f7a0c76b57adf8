package com.android.launcher3;

/**
 * Holds one shared, prebuilt composable lambda for use as the default configuration.
 */
public abstract class ConfigHolder2 {
    public static final ComposableLambdaWrapper defaultConfig =
            new ComposableLambdaWrapper(476599056, ComposableLambdaSet.Slot12, false);
}
