package com.android.launcher3;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** Shows androidx.biometric's BiometricPrompt over an activity and reports to a BiometricCallback (through WeakCallbackAdapter). */
public final class BiometricPromptHelper {
    private BiometricPromptHelper() {
    }

    /**
     * The callback runs on the executor; the negative button (negativeText) cancels the prompt. mask is the
     * callers' Kotlin $default mask: bit 8 (the fourth parameter after the activity) leaves the executor to its
     * default, the main thread's (an inference: no file shows the default).
     */
    public static void showPrompt(FragmentActivity activity, String title, String negativeText, String subtitle, Executor executor, BiometricCallback callback, int mask) {
        if ((mask & 8) != 0) {
            executor = ContextCompat.getMainExecutor(activity);
        }
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(negativeText)
                .build();
        new BiometricPrompt(activity, executor, new WeakCallbackAdapter(callback, new ActivityHolder(activity))).authenticate(promptInfo);
    }

    /** The settings' prompt: "Cancel" as the negative button; mask as above (bit 8: the executor's default). */
    public static void showPrompt(FragmentActivity activity, String title, String subtitle, BiometricCallback callback, Executor executor, int mask) {
        showPrompt(activity, title, activity.getString(android.R.string.cancel), subtitle, executor, callback, mask);
    }
}
