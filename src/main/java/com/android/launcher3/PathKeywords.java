/*
 * Holds three shared LauncherMultiHelper constants, built from fixed lists of two, four and five
 * short strings.
 */
package com.android.launcher3;

public abstract class PathKeywords {
    public static final LauncherMultiHelper TWO_KEYWORDS = LauncherMultiHelper.ofStrings("s", "a");
    public static final LauncherMultiHelper FOUR_KEYWORDS = LauncherMultiHelper.ofStrings("s", "e", "o", "r");
    public static final LauncherMultiHelper FIVE_KEYWORDS = LauncherMultiHelper.ofStrings("fc", "sc", "sw", "t", "o");
}
