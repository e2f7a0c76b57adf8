package com.android.launcher3;

/** The base of BaseLauncherSupport, which adds no members to it. */
public abstract class BaseActivityState {
}
