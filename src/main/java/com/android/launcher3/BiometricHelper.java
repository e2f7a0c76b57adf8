/*
 * Static helpers that read the crypto object from a biometric authentication result and wrap a
 * listener in an authentication callback adapter.
 */
package com.android.launcher3;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricHelper {
    public static BiometricPrompt.CryptoObject extractCryptoObject(BiometricPrompt.AuthenticationResult result) {
        return result.getCryptoObject();
    }

    public static BiometricPrompt.AuthenticationCallback createAuthenticationCallback(ListenerBase listener) {
        return new AuthCallbackAdapter(listener);
    }
}
