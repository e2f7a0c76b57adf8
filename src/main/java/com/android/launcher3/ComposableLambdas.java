/*
 * Holds two shared ComposableLambda instances built once at class load, each under a fixed key.
 * One wraps LambdaRef.lambdaInstance and the other RootContent.INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda defaultHolder = ComposableLambdaKt.composableLambdaInstance(1761960571, false, LambdaRef.lambdaInstance);

    public static final ComposableLambda composableInstance;

    static {
        RootContent content = RootContent.INSTANCE;
        composableInstance = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, content);
    }
}
