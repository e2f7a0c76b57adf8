/*
 * Holds four shared composable lambda instances. Each is built once, when the class loads, from a
 * fixed key and a slot of ComposableLambdaSet, so every caller reuses the same instance.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultKeys {
    /**
     * The false argument builds these instances without recomposition tracking.
     */
    public static final ComposableLambda primaryStyle = ComposableLambdaKt.composableLambdaInstance(1799289760, false, ComposableLambdaSet.Slot6);
    public static final ComposableLambda secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-2077788834, false, ComposableLambdaSet.Slot7);
    public static final ComposableLambda captionStyle = ComposableLambdaKt.composableLambdaInstance(731619467, false, ComposableLambdaSet.Slot8);
    public static final ComposableLambda labelStyle = ComposableLambdaKt.composableLambdaInstance(1158173965, false, ComposableLambdaSet.Slot9);
}
