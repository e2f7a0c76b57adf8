package com.android.launcher3;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The launcher's screen-rotation requests (Launcher3's RotationHelper): a state (the spring-loaded
 * one asks 2, lock) or a running transition (pendingState) may lock the display's orientation;
 * without one, the rotation setting decides.
 */
public class RotationUtils {
    private final Activity activity;
    /** The running transition's request (0 none, 2 lock); BinderDeathTask clears it. */
    public int pendingState;
    private int stateRequest;
    private int lastActivityFlags = -1;

    public RotationUtils(Activity activity) {
        this.activity = activity;
    }

    // Rotation is on by default on tablets: a smallest width of 600 dp or more, measured at the
    // device's stable density so that a display-size change in the settings does not alter it.
    public static boolean getAllowRotationDefault() {
        Resources res = Resources.getSystem();
        int originalSmallestWidth = res.getConfiguration().smallestScreenWidthDp
                * res.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEVICE_STABLE;
        return originalSmallestWidth >= 600;
    }

    /** The current state's request (Launcher3's setCurrentStateRequest). */
    public void setCurrentStateRequest(int request) {
        if (stateRequest != request) {
            stateRequest = request;
            apply();
        }
    }

    /** Asks the activity for the orientation the requests give (a transition's request first). */
    public void apply() {
        int request = pendingState != 0 ? pendingState : stateRequest;
        // With no request, the rotation setting (pref_allowRotation, whose default is
        // getAllowRotationDefault) decides: off keeps the home screen from following the sensor,
        // as Launcher3's RotationHelper does (an inference: no first-commit line reads the setting;
        // its change recreates the launcher, so it is read here).
        int flags = request == 2 ? ActivityInfo.SCREEN_ORIENTATION_LOCKED
                : (Boolean) LauncherHelper.getLauncherPreferences2().allowRotation.get()
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
        if (flags != lastActivityFlags) {
            lastActivityFlags = flags;
            activity.setRequestedOrientation(flags);
        }
    }
}
