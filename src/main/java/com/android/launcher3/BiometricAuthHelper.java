/*
 * Passes the requested authenticators straight to BiometricManager.canAuthenticate and returns its
 * status code unchanged.
 */
package com.android.launcher3;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthHelper {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
