package com.android.launcher3;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthHelper2 {
    /**
     * Returns the authentication type of the given result.
     */
    public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
        // A null result throws NullPointerException.
        return result.getAuthenticationType();
    }
}
