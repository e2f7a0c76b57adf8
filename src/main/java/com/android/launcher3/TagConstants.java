/*
 * Holds two shared LauncherMultiHelper constants, each built once at class load from fixed
 * strings.
 */
package com.android.launcher3;

public abstract class TagConstants {
    public static final LauncherMultiHelper firstTag = LauncherMultiHelper.ofStrings("ef");
    public static final LauncherMultiHelper secondTag = LauncherMultiHelper.ofStrings("ty", "v");
}
