/*
 * Holds two composable lambda instances shared as static constants, each created once at class
 * load with a fixed key, tracking turned off and an enum value passed in the block slot.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambda fontsDemoLambda;

    static {
        ValueKind valueKind = ValueKind.CONTENT;
        DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, valueKind);
    }

    static {
        TrackingMode mode = TrackingMode.TRACKED;
        fontsDemoLambda = ComposableLambdaKt.composableLambdaInstance(1883496370, false, mode);
    }
}
