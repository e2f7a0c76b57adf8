package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Defaults' largeSpec and smallSpec, moved out verbatim: nothing reads them, and their bodies
 * (SpecEasing.EASE_IN / EASE_OUT, composable lambdas of a bag that stands in no file) stand nowhere.
 * fastSpec and slowSpec build in Defaults. Stays on the left-out list.
 */
public abstract class DefaultsLeftOut {
    public static final ComposableLambda largeSpec =
            ComposableLambdaKt.composableLambdaInstance(-1593532681, false, SpecEasing.EASE_IN);
    public static final ComposableLambda smallSpec =
            ComposableLambdaKt.composableLambdaInstance(762895318, false, SpecEasing.EASE_OUT);
}
