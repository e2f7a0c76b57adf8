/*
 * Holds one shared composable lambda, built once from ComposeKey.DEFAULT with a fixed key and
 * tracking turned off.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyleDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_STYLE = ComposableLambdaKt.composableLambdaInstance(-1741544742, false, ComposeKey.DEFAULT);

}
