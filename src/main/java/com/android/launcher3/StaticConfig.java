package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each constant wraps a fixed key plus the lambda or model it dispatches to; the boolean is false
 * for all three.
 * identity is the settings search page's item shown before a query is typed (LazyContentLambda's
 * stage 1): ButtonContentLambda's kind 12, the search icon and the search hint. srgb and linearSrgb,
 * which nothing reads and whose bodies (ColorModel.RGB / LINEAR) stand nowhere, moved verbatim to
 * StaticConfigLeftOut.
 */
public abstract class StaticConfig {
    public static final androidx.compose.runtime.internal.ComposableLambda identity;

    static {
        identity = ComposableLambdaKt.composableLambdaInstance(-1863050861, false, ButtonContentLambda.LAMBDA_12);
    }
}
