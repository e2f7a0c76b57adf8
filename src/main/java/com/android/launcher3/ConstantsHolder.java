/*
 * The static initializer builds two untracked ComposableLambda instances for ValueKind.Primary and
 * ValueKind.Secondary; only the Primary one is kept, as defaultType.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConstantsHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultType;

    static {
        ValueKind primary = ValueKind.Primary;
        defaultType = ComposableLambdaKt.composableLambdaInstance(997835932, false, primary);
        ValueKind secondary = ValueKind.Secondary;
        ComposableLambdaKt.composableLambdaInstance(2105616367, false, secondary);
    }
}
