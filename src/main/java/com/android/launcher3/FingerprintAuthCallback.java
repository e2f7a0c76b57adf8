/*
 * Forwards platform fingerprint authentication callbacks to an AuthDelegate reached through
 * holder.value. Errors pass straight through. Failures and help messages go to an AuthState held
 * by a reference, and its trackers are created on first use. A success unwraps the crypto object
 * into whichever of cipher, signature or MAC is present and wraps it in an AuthSuccess. Each
 * callback re-reads holder.value, so the delegate used is whatever it holds at call time.
 */
package com.android.launcher3;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final MultiTypeWrapper holder;

    public FingerprintAuthCallback(MultiTypeWrapper multiTypeWrapper) {
        this.holder = multiTypeWrapper;
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        ((AuthDelegate) ((AnimationBuilder) this.holder.value).instance).onAuthError(i, charSequence);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        Reference reference = ((AuthDelegate) ((AnimationBuilder) this.holder.value).instance).listenerRef;
        // A failure is dispatched only while the listener state is still reachable and active. If
        // the reference has been cleared or the state is inactive, the event is dropped.
        if (reference.get() != null && ((AuthState) reference.get()).active) {
            AuthState authState = (AuthState) reference.get();
            if (authState.failedTracker == null) {
                authState.failedTracker = new Tracker();
            }
            AuthState.dispatch(authState.failedTracker, Boolean.TRUE);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        Reference reference = ((AuthDelegate) ((AnimationBuilder) this.holder.value).instance).listenerRef;
        // Unlike failures, help messages do not need the state to be active, only that the
        // reference still resolves.
        if (reference.get() != null) {
            AuthState authState = (AuthState) reference.get();
            if (authState.helpTracker == null) {
                authState.helpTracker = new Tracker();
            }
            AuthState.dispatch(authState.helpTracker, charSequence);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        AuthSuccess authSuccess;
        MultiTypeWrapper multiTypeWrapper = this.holder;
        FingerprintManager.CryptoObject cryptoObject = CryptoObjects.cryptoObjectOf(authenticationResult);
        AnimationBuilder builder = CryptoObjects.toBuilder(cryptoObject);
        multiTypeWrapper.getClass();
        // Cipher, then signature, then MAC are checked, and the first non-null one is wrapped.
        // With no builder, or none of the three, the success carries a null crypto wrapper, and
        // the same 2 is passed in every branch.
        if (builder == null) {
            authSuccess = new AuthSuccess(null, 2);
        } else {
            Cipher cipher = (Cipher) builder.cipher;
            if (cipher != null) {
                authSuccess = new AuthSuccess(new AuthCrypto(cipher), 2);
            } else {
                Signature signature = (Signature) builder.signature;
                if (signature != null) {
                    authSuccess = new AuthSuccess(new AuthCrypto(signature), 2);
                } else {
                    Mac mac = (Mac) builder.instance;
                    authSuccess = new AuthSuccess(mac != null ? new AuthCrypto(mac) : null, 2);
                }
            }
        }
        ((AuthDelegate) ((AnimationBuilder) multiTypeWrapper.value).instance).onAuthSuccess(authSuccess);
    }
}
