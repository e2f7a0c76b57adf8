/*
 * Subclasses BaseAdapter only to pass its listener up, and shares one LauncherPredictionUtils
 * built with 11.
 */
package com.android.launcher3;

public final class LauncherDefaults2 extends BaseAdapter {
    public static final LauncherPredictionUtils DEFAULT_INSTANCE = new LauncherPredictionUtils(11);

    public LauncherDefaults2(OnEventListener2 onEventListener2) {
        super(onEventListener2);
    }
}
