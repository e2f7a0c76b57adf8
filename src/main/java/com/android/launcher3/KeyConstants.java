/*
 * Creates three composable lambda instances once, when the class loads, each keyed by a fixed
 * integer and wrapping a different preview animation variant; only the first two are kept in
 * static fields.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KeyConstants {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;

    static {
        PreviewAnimationAction previewAnimationAction = PreviewAnimationAction.FIRST_VARIANT;
        firstKey = ComposableLambdaKt.composableLambdaInstance(-149535397, false, previewAnimationAction);
        secondKey = ComposableLambdaKt.composableLambdaInstance(767947647, false, PreviewAnimationAction.SECOND_VARIANT);
        ComposableLambdaKt.composableLambdaInstance(-1793567681, false, PreviewAnimationAction.THIRD_VARIANT);
    }
}
