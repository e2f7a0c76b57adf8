package com.android.launcher3;

/**
 * How the lock-screen gesture turns the screen off.
 */
public enum ScreenLockMode {
    DEVICE_ADMIN,
    ROOT,
    ACCESSIBILITY;
}
