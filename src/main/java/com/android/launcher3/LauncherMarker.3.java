package com.android.launcher3;

/**
 * Empty marker interface.
 */
public interface LauncherMarker {}
