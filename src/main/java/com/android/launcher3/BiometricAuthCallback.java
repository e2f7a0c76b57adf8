/*
 * Handles the result of a biometric prompt in one of two modes chosen by kind. In kind 0, target
 * is a callback run on success, and activity is a callback run after an error toast. In any other
 * kind, target is the locked app's ComponentName and activity is the LockPromptActivity. On
 * success that mode refreshes the package's timer in AppLockChecker.exemptPackages and finishes
 * with RESULT_OK. On error it finishes with RESULT_CANCELED.
 */
package com.android.launcher3;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.applock.LockPromptActivity;

public final class BiometricAuthCallback extends BiometricCallback {
    public final Object activity;
    public final int kind;
    public final Object target;

    public BiometricAuthCallback(Object target, int kind, Object activity) {
        super();
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onSucceeded(BiometricPrompt.AuthenticationResult result) {
        Object target = this.target;
        int i = this.kind;
        Intrinsics.checkNotNullParameter(result, "result");
        switch (i) {
            case 0:
                ((Function0) target).invoke();
                return;
            default:
                LinkedHashMap map = AppLockChecker.exemptPackages;
                ComponentName componentName = (ComponentName) target;
                // An earlier unlock of the same package may still have a timer in the map.
                // Cancelling it first stops the old timer from running on after a new one replaces
                // it under the same key.
                CountDownTimer countDownTimer = (CountDownTimer) map.get(componentName.getPackageName());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                HashSet hashSet = App.pendingPackages;
                // The timeout is stored as a string of minutes. The default "-1", or any value of
                // 0 or less, skips the timer entirely. A non-numeric value makes parseInt throw
                // NumberFormatException.
                String string = LauncherHelper.getPrefsHolder().preferences.getString("fingerprint_lock_timeout", "-1");
                Intrinsics.checkNotNull(string);
                long timeoutMinutes = (long) Integer.parseInt(string);

                if (timeoutMinutes > 0) {
                    // For example, a setting of "5" becomes 5 minutes, which is 300000 ms.
                    long timeoutMillis = TimeUnit.MINUTES.toMillis(timeoutMinutes);
                    String packageName = componentName.getPackageName();
                    CountDownTimer packageRemovalTimer = new PackageRemovalTimer(timeoutMillis, componentName);
                    packageRemovalTimer.start();
                    // The timer is stored under the package name so that the lookup above can
                    // cancel it on a later successful unlock.
                    map.put(packageName, packageRemovalTimer);
                }
                LockPromptActivity lockPromptActivity = (LockPromptActivity) this.activity;
                // -1 is Activity.RESULT_OK, which tells the starter of the lock prompt that
                // authentication passed.
                lockPromptActivity.setResult(-1, new Intent());
                lockPromptActivity.finish();
                return;
        }
    }

    @Override
    public final void onError(FragmentActivity launcherActivity, int i, CharSequence charSequence) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                // For error codes 7 and 9, the system error text is replaced by the app's
                // biometrics warning string before the toast.
                if (i == 7 || i == 9) {
                    // checkNotNull throws if launcherActivity is null, before its strings are
                    // read.
                    Intrinsics.checkNotNull(launcherActivity);
                    charSequence = launcherActivity.getString(R.string.pref_biometrics_warning);
                    Intrinsics.checkNotNull(charSequence);
                }
                Toast.makeText(launcherActivity, charSequence, 0).show();
                ((Function0) this.activity).invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                LockPromptActivity lockActivity = (LockPromptActivity) this.activity;
                if (i == 7 || i == 9) {
                    charSequence = lockActivity.getString(R.string.pref_biometrics_warning);
                    Intrinsics.checkNotNull(charSequence);
                }
                Toast.makeText(lockActivity, charSequence, 0).show();
                // 0 is Activity.RESULT_CANCELED, so the starter sees the unlock as failed before
                // the prompt closes.
                lockActivity.setResult(0);
                lockActivity.finish();
                return;
        }
    }
}
