package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.LinkedHashMap;

import projekt.launcher.R;
import androidx.compose.runtime.MutableState;

/**
 * Turns an authentication outcome into a user action; the argument to invoke must be a Boolean.
 */
public final class BiometricResultHandler implements UnaryFunction {
    public final int errorCode;
    public final Context context;
    public final ResourceHost resources;
    public final MutableState enabledState;
    public final RegistrationData resultCallback;

    public BiometricResultHandler(int i, Context context, ResourceHost resources, MutableState stateHolder, RegistrationData preference) {
        this.errorCode = i;
        this.context = context;
        this.resources = resources;
        this.enabledState = stateHolder;
        this.resultCallback = preference;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zBooleanValue = (Boolean) obj;
        int i = this.errorCode;
        // A nonzero error code wins over the Boolean result.
        if (i != 0) {
            Context context = this.context;
            // Code 11 gets the settings path; any other code shows a raw toast with its number.
            if (i != 11) {
                Toast.makeText(context, "err " + i, 0).show();
            } else {
                LinkedHashMap registry = SettingsRegistry.ENTRIES;
                Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                // Needed because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No security settings screen available; the toast below still informs the user.
                }
                Toast.makeText(context, R.string.biometric_none_enroll, 0).show();
            }
        } else if (zBooleanValue) {
            // Success with no error only sets the state to enabled.
            this.enabledState.setValue(Boolean.TRUE);
        } else {
            ResourceHost resources = this.resources;
            String title = resources.getString(R.string.pref_biometrics);
            // A false result with no error shows the prompt again, reporting through a
            // PreferenceCallback.
            ComparatorUtils.showBiometricPrompt(resources, title, resources.getString(R.string.biometric_title_settings_subtitle), new PreferenceCallback(this.resultCallback, 1), null, 8);
        }
        // Always returns false regardless of the branch taken.
        return Boolean.FALSE;
    }
}
