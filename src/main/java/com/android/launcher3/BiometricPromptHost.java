/*
 * Supplies an execution context and runs a configured authentication with a completion.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public interface BiometricPromptHost {
    ExecutionContext getContext();

    Object authenticate(Function2 config, Completion completion);
}
