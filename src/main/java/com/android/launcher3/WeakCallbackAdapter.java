/*
 * Biometric prompt callback that forwards outcomes to a BiometricCallback. It reaches the activity
 * only through a weak reference to an ActivityHolder. A success passes the authentication result
 * to the handler. An error passes the resolved activity, which may be null, along with the code
 * and message. A failed attempt calls no handler method.
 */
package com.android.launcher3;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakCallbackAdapter extends BiometricPrompt.AuthenticationCallback {
    public final BiometricCallback handler;
    public final WeakReference targetRef;

    public WeakCallbackAdapter(BiometricCallback handler, ActivityHolder holder) {
        this.handler = handler;
        // A weak reference does not keep the holder from being garbage collected.
        this.targetRef = new WeakReference(holder);
    }

    /**
     * The lookup has two steps: the holder comes from the weak reference, then the activity from
     * the holder's activityRef. It returns null if the holder is gone, activityRef is null, or the
     * activity has been collected.
     */
    public static FragmentActivity resolveActivity(WeakReference weakReference) {
        FragmentActivity launcherActivity = null;
        if (weakReference.get() != null) {
            Reference reference = ((ActivityHolder) weakReference.get()).activityRef;
            if (reference != null) {
                launcherActivity = (FragmentActivity) reference.get();
            }
        }
        return launcherActivity;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        resolveActivity(this.targetRef);
        this.handler.getClass();
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult resultItem) {
        resolveActivity(this.targetRef);
        this.handler.onSucceeded(resultItem);
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int keyCode, CharSequence charSequence) {
        FragmentActivity activity = resolveActivity(this.targetRef);
        // The error code and message are forwarded unchanged, and the handler must accept a null
        // activity.
        this.handler.onError(activity, keyCode, charSequence);
    }
}
