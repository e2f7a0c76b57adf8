/*
 * The shared doubleTap helper sends two quick taps to the centre of the home screen's dragLayer
 * and then advances the main looper by one second. The first test sets the double-tap action to
 * lock_screen and starts the launcher. Its first double tap must ask for device admin and leave
 * the keyguard unlocked. Once DeviceAdminHandler is made the active admin, a second double tap
 * must lock the keyguard. The second test starts from the accessibility lock mode and picks device
 * admin in the gestures page's lock-mode dialog, which must ask for the admin right.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.gestures.DeviceAdminHandler;

/**
 * The lock_screen gesture action in its default mode, device admin: a double tap on the home screen first asks
 * for the launcher's admin right, and once it is granted locks the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScreenLockGestureTest {
    private static void doubleTap(ProjektLauncher launcher) {
        float x = launcher.dragLayer.getWidth() / 2f, y = launcher.dragLayer.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two taps 150 ms apart; each up event has downTime at and eventTime at plus 50, so each
        // tap lasts 50 ms.
        for (long at : new long[] {t, t + 150}) {
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // One second of looper time lets any delayed gesture handling run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aDoubleTapAsksForTheAdminRightThenLocksTheScreen() {
        // Committed synchronously before start so the new launcher reads lock_screen as the
        // double-tap action.
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_double_tap_action", "lock_screen").commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        KeyguardManager keyguard = launcher.getSystemService(KeyguardManager.class);

        doubleTap(launcher);
        // getNextStartedActivity takes the started intent off the queue, so the next check starts
        // from an empty queue.
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(launcher).getNextStartedActivity().getAction());
        assertFalse(keyguard.isKeyguardLocked());

        // The admin component is the launcher's DeviceAdminHandler, and it is now active, so the
        // same gesture is expected to lock the screen instead of asking again.
        shadowOf(launcher.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(launcher, DeviceAdminHandler.class));
        doubleTap(launcher);
        assertTrue(keyguard.isKeyguardLocked());
    }

    /** Choosing device admin as the lock method on the gestures page asks for the admin right (LockModeChangeAction). */
    @Test
    public void choosingDeviceAdminAsksForTheAdminRight() {
        // Starting from another lock mode makes the device-admin pick a change.
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_lock_screen_mode", "screen_lock_accessibility").commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View shown = ComposeNodes.dialogAfter(activity, R.string.home_category_behaviour_subcategory_gestures, R.string.pages_lock_mode);
        ComposeNodes.click(ComposeNodes.find(shown, activity.getString(R.string.pages_lock_mode_device_admin), true), shown);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
