/*
 * Holds four static composable lambdas, each built once at class load from a fixed key with
 * tracking off. The float-named ones wrap a SpringDimension value and the others wrap a
 * SpringStyle value, in DEFAULT and MEDIUM variants.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeSpringTokens {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultFloatSpring = ComposableLambdaKt.composableLambdaInstance(-561101567, false, SpringDimension.DEFAULT);
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpring = ComposableLambdaKt.composableLambdaInstance(981179258, false, SpringStyle.DEFAULT);
    public static final androidx.compose.runtime.internal.ComposableLambda mediumFloatSpring = ComposableLambdaKt.composableLambdaInstance(-1333300594, false, SpringDimension.MEDIUM);
    public static final androidx.compose.runtime.internal.ComposableLambda mediumSpring = ComposableLambdaKt.composableLambdaInstance(1071239548, false, SpringStyle.MEDIUM);
}
