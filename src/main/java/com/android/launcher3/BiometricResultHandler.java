/*
 * Handles a boolean outcome, but only after checking the error code fixed at construction. Any
 * nonzero code other than 11 shows a raw "err" toast. Code 11 pairs with the not-enrolled message:
 * it opens the security settings screen and then shows that message. When the code is 0, true sets
 * enabledState to true. False opens a biometric prompt whose callback wraps the stored preference.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.LinkedHashMap;

import projekt.launcher.R;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BiometricResultHandler implements Function1 {
    public final int errorCode;
    public final Context context;
    public final FragmentActivity resources;
    public final MutableState enabledState;
    public final Preference resultCallback;

    public BiometricResultHandler(int i, Context context, FragmentActivity resources, MutableState stateHolder, Preference preference) {
        this.errorCode = i;
        this.context = context;
        this.resources = resources;
        this.enabledState = stateHolder;
        this.resultCallback = preference;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here.
        boolean zBooleanValue = (Boolean) obj;
        int i = this.errorCode;
        if (i != 0) {
            Context context = this.context;
            if (i != 11) {
                Toast.makeText(context, "err " + i, Toast.LENGTH_SHORT).show();
            } else {
                // (Inferred: SettingsRegistry.ENTRIES is the app-lock statics' map, as
                // BiometricAuthCallback's AppLockTimers.timers; R8's read that loads AppLockChecker.)
                LinkedHashMap registry = AppLockChecker.exemptPackages;
                Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                // This flag is needed because context may not be an Activity, and starting an
                // activity from a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without this catch, a device lacking the settings screen would throw, and the
                // following toast would never appear.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No security settings screen available; the toast below still informs the user.
                }
                Toast.makeText(context, R.string.biometric_none_enroll, Toast.LENGTH_SHORT).show();
            }
        } else if (zBooleanValue) {
            this.enabledState.setValue(Boolean.TRUE);
        } else {
            FragmentActivity resources = this.resources;
            String title = resources.getString(R.string.pref_biometrics);
            BiometricPromptHelper.showPrompt(resources, title, resources.getString(R.string.biometric_title_settings_subtitle), new BiometricCallback(this.resultCallback, 1), null, 8);
        }
        // Every branch returns FALSE, including the one that sets enabledState.
        return Boolean.FALSE;
    }
}
