/*
 * Creates composable lambda singletons once, at class load. Each has its own fixed int key,
 * tracking turned off, and a ComposeKey value as its body.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TypeConstants {
    public static final androidx.compose.runtime.internal.ComposableLambda PRIMARY_TYPE;
    public static final androidx.compose.runtime.internal.ComposableLambda SECONDARY_TYPE;

    public static final androidx.compose.runtime.internal.ComposableLambda TERTIARY_TYPE;

    static {
        ComposableLambdaKt.composableLambdaInstance(1519764251, false, ComposeKey.FIRST);
        // Each key identifies its lambda in composition, so the keys must stay distinct and
        // unchanged.
        PRIMARY_TYPE = ComposableLambdaKt.composableLambdaInstance(836907051, false, ComposeKey.SECOND);
        SECONDARY_TYPE = ComposableLambdaKt.composableLambdaInstance(-297736342, false, ComposeKey.THIRD);
        TERTIARY_TYPE = ComposableLambdaKt.composableLambdaInstance(1545895435, false, ComposeKey.FOURTH);
    }
}
