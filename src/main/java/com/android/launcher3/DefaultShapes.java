package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The label of the button that opens the companion app's page (ComposableLambda's kind 6, whose
 * click opens google_companion_dialog_url): ButtonContentLambda's kind 8, the
 * google_companion_dialog_button text.
 */
public abstract class DefaultShapes {
    public static final ComposableLambda DEFAULT =
            ComposableLambdaKt.composableLambdaInstance(-1063430462, false, ButtonContentLambda.LAMBDA_8);
}
