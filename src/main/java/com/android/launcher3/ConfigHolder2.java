/*
 * Keeps one shared, untracked composable lambda, built once from a fixed key and
 * ComposableLambdaSet.Slot12.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder2 {
    public static final ComposableLambda defaultConfig =
            ComposableLambdaKt.composableLambdaInstance(476599056, false, ComposableLambdaSet.Slot12);
}
