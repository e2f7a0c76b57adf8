/*
 * Fetches a profile's LauncherUserInfo once through getUserInfo, then reads its type and serial
 * number with the two getters, which take that object rather than the handle.
 */
package com.android.launcher3;

import android.annotation.TargetApi;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Build;
import android.os.UserHandle;

/**
 * Reads a profile's type and serial number from LauncherApps (Android 15 and later).
 */
@TargetApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
public final class UserInfoHelper {
    /**
     * Private so the class holds only static helpers.
     */
    private UserInfoHelper() {
    }

    public static LauncherUserInfo getUserInfo(LauncherApps launcherApps, UserHandle user) {
        return launcherApps.getLauncherUserInfo(user);
    }

    public static String getUserType(LauncherUserInfo info) {
        return info.getUserType();
    }

    /**
     * The serial is a long, as LauncherUserInfo returns it.
     */
    public static long getSerialNumber(LauncherUserInfo info) {
        return info.getUserSerialNumber();
    }
}
