/*
 * Tests the unlock prompt activity for a locked app against Robolectric's biometric prompt shadow.
 * startPrompt installs a package labelled Notes, builds the launch intent for its component with
 * AppLockIntentsKt.createIntent, then starts the activity and runs the looper until the prompt
 * shows. Each test ends the shadow's current session, idles again, and checks the result code, any
 * toast and the package's entry in AppLockChecker.exemptPackages. That map is static, so the
 * success test removes and cancels its own entry.
 */
package projekt.launcher.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CountDownTimer;
import android.os.Looper;

import com.android.launcher3.AppLockChecker;
import com.android.launcher3.AppLockIntentsKt;
import com.android.launcher3.LauncherHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class LockPromptActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName target = new ComponentName("org.example.notes", "org.example.notes.Main");

    /** Installs the locked app (Notes) and starts its unlock prompt. */
    private LockPromptActivity startPrompt() {
        PackageInfo notes = new PackageInfo();
        notes.packageName = target.getPackageName();
        // The label comes from nonLocalizedLabel, so the prompt can name the app without a string
        // resource.
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(notes);
        Intent intent = AppLockIntentsKt.createIntent(app, target);
        ActivityController<LockPromptActivity> controller = Robolectric.buildActivity(LockPromptActivity.class, intent).setup();
        // The prompt appears only after posted work runs, hence the idle before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the unlock prompt is shown", ShadowBiometricPrompt.getCurrentPrompt());
        return controller.get();
    }

    @Test
    public void thePromptNamesTheAppAndARecognisedUserUnlocksItForTheTimeout() {
        // commit() writes synchronously, so the timeout setting of "5" is in place before the
        // activity starts.
        LauncherHelper.getPrefsHolder().preferences.edit().putString("fingerprint_lock_timeout", "5").commit();
        LockPromptActivity activity = startPrompt();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        // Both title and subtitle must carry the label of the installed package.
        assertTrue(prompt.getTitle().toString(), prompt.getTitle().toString().contains("Notes"));
        assertTrue(prompt.getSubtitle().toString(), prompt.getSubtitle().toString().contains("Notes"));

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The idle delivers the success callback the shadow queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The package stays unlocked until its relock timer runs out.
        assertTrue(AppLockChecker.exemptPackages.get(target.getPackageName()) instanceof CountDownTimer);
        ((CountDownTimer) AppLockChecker.exemptPackages.remove(target.getPackageName())).cancel();
    }

    @Test
    public void lockoutShowsTheWarningAndFinishesCanceled() {
        LockPromptActivity activity = startPrompt();

        // An error the test treats as a lockout, with its message. The activity must cancel, toast
        // the biometrics warning and leave no exemption.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(app.getString(R.string.pref_biometrics_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(AppLockChecker.exemptPackages.containsKey(target.getPackageName()));
    }
}
