package com.android.launcher3;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import projekt.launcher.R;

/**
 * What a biometric prompt reports to: the prompt's WeakCallbackAdapter (androidx.biometric's
 * AuthenticationCallback) hands a recognised user to onSucceeded and an error to onError with the
 * activity that shows the prompt. Kinds 0 and 1
 * are the biometric-lock setting's own callbacks: kind 0 turns the preference on, kind 1 turns it
 * off, once the user is recognised.
 */
public class BiometricCallback {
    public final Preference preference;
    public final int kind;

    public BiometricCallback() {
        this(null, -1);
    }

    public BiometricCallback(Preference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
        preference.set(kind == 0);
    }

    public void onError(FragmentActivity activity, int errorCode, CharSequence errString) {
        // Lockout (7 = ERROR_LOCKOUT, 9 = ERROR_LOCKOUT_PERMANENT) shows the app's own warning.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            errString = activity.getString(R.string.pref_biometrics_warning);
        }
        Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show();
    }
}
