/*
 * Creates four composable lambdas once, when the class loads, and shares them through static
 * fields; two wrap ButtonContentLambda values and two wrap SpecEasing values.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Defaults {

    /**
     * Each lambda gets a fixed integer key, and false marks it as not tracked.
     */
    public static final ComposableLambda fastSpec =
            ComposableLambdaKt.composableLambdaInstance(591491422, false, ButtonContentLambda.CENTER);
    public static final ComposableLambda slowSpec =
            ComposableLambdaKt.composableLambdaInstance(1009380124, false, ButtonContentLambda.BOTTOM_START);
    public static final ComposableLambda largeSpec =
            ComposableLambdaKt.composableLambdaInstance(-1593532681, false, SpecEasing.EASE_IN);
    public static final ComposableLambda smallSpec =
            ComposableLambdaKt.composableLambdaInstance(762895318, false, SpecEasing.EASE_OUT);
}
