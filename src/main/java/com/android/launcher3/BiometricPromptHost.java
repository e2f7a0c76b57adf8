package com.android.launcher3;

/**
 * Host for running an authentication with a configuration function and a completion.
 */
public interface BiometricPromptHost {
    ExecutionContext getContext();

    Object authenticate(BinaryFunction config, Completion completion);
}
