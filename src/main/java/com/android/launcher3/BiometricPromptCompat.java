/*
 * Static wrappers over the platform BiometricPrompt and its Builder, each making exactly one
 * platform call. A caller makes a builder with newBuilder and sets the title, subtitle,
 * description and negative button. It then calls build and passes the prompt to one of the two
 * authenticate methods.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public abstract class BiometricPromptCompat {
    public static BiometricPrompt.Builder newBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void authenticate(BiometricPrompt biometricPrompt, CancellationSignal cancellationSignal, Executor executor, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        // The prompt can be cancelled through the CancellationSignal; the callback runs on the
        // given executor.
        biometricPrompt.authenticate(cancellationSignal, executor, authenticationCallback);
    }

    public static void authenticateWithCrypto(BiometricPrompt biometricPrompt, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal cancellationSignal, Executor executor, BiometricPrompt.AuthenticationCallback authenticationCallback) {
        // Same as authenticate, except that success is tied to the given CryptoObject.
        biometricPrompt.authenticate(cryptoObject, cancellationSignal, executor, authenticationCallback);
    }

    public static void setNegativeButton(BiometricPrompt.Builder builder, CharSequence charSequence, Executor executor, DialogInterface.OnClickListener onClickListener) {
        // The click listener runs on the executor that is passed in, not on the calling thread.
        builder.setNegativeButton(charSequence, executor, onClickListener);
    }

    public static void setPromptDescription(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    public static void setPromptSubtitle(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void setPromptTitle(BiometricPrompt.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }

    /**
     * The platform builder throws IllegalArgumentException if the title or negative button is
     * missing.
     */
    public static BiometricPrompt build(BiometricPrompt.Builder builder) {
        return builder.build();
    }
}
