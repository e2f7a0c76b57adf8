/*
 * Opens the settings screen and lets the shadowed BiometricManager report that authentication is
 * possible. It then follows three rows down to the biometrics row and clicks it. Finally it checks
 * that the biometric fragment is present while the stored lock is still false.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The app drawer page's biometric lock ("fingerprint_lock", which AppLockChecker reads): turning it on asks for
 * the user's biometrics first, and the lock stays off until they are recognised.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLockRowTest {

    @Test
    public void turningTheLockOnShowsTheBiometricPromptFirst() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        View root = activity.getWindow().getDecorView();
        // Each row opens the page holding the next one; settling first lets the previous page's
        // transition finish before searching.
        for (int row : new int[]{R.string.home_category_layout_subcategory_interface, R.string.section_drawer, R.string.pref_biometrics}) {
            ComposeNodes.settle(root);
            SemanticsNode node = ComposeNodes.find(root, activity.getString(row), true);
            assertNotNull(activity.getString(row), node);
            ComposeNodes.click(node);
        }
        ComposeNodes.settle(root);
        // The prompt is looked up by the fragment tag that androidx.biometric uses for its
        // BiometricFragment.
        assertNotNull("the biometric prompt", activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        // Comparing with Boolean.FALSE means a null stored value would fail this check too.
        assertEquals(Boolean.FALSE, LauncherHelper.getLauncherPreferences2().fingerprintLock.get());
    }
}
