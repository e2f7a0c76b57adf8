/*
 * Holds one static set of six property-name keys, built when the class loads.
 */
package com.android.launcher3;

public abstract class PropertyKeys {

    public static final LauncherMultiHelper PROPERTY_NAMES = LauncherMultiHelper.ofStrings("nm", "c", "o", "fillEnabled", "r", "hd");
}
