package com.android.launcher3;

import android.os.UserManager;

/** Whether the calling user's storage is unlocked (LauncherUtils2.loadFlag). */
public final class UserUnlockChecker {
    public static boolean isUnlocked(UserManager userManager) {
        return userManager.isUserUnlocked();
    }
}
