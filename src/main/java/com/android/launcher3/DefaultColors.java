package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The label of the button beside it that closes the activity (ComposableLambda's default kind,
 * whose click finishes it): ButtonContentLambda's kind 9, the one after the companion button's,
 * the platform's OK.
 */
public abstract class DefaultColors {
    public static final ComposableLambda DEFAULT =
            ComposableLambdaKt.composableLambdaInstance(1454771647, false, ButtonContentLambda.LAMBDA_9);
}
