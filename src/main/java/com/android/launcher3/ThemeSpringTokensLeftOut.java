package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ThemeSpringTokens' defaultFloatSpring and mediumFloatSpring, moved out verbatim: nothing reads them,
 * and their bodies (SpringDimension.DEFAULT / MEDIUM, composable lambdas of a bag that stands in no
 * file) stand nowhere. defaultSpring and mediumSpring build in ThemeSpringTokens. Stays on the
 * left-out list.
 */
public abstract class ThemeSpringTokensLeftOut {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultFloatSpring = ComposableLambdaKt.composableLambdaInstance(-561101567, false, SpringDimension.DEFAULT);
    public static final androidx.compose.runtime.internal.ComposableLambda mediumFloatSpring = ComposableLambdaKt.composableLambdaInstance(-1333300594, false, SpringDimension.MEDIUM);
}
