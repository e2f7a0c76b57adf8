package com.android.launcher3;

/**
 * Fixed keyword sets of two, four and five entries, built once when the class loads.
 */
public abstract class PathKeywords {
    public static final JsonNameOptions TWO_KEYWORDS = JsonNameOptions.ofStrings("s", "a");
    public static final JsonNameOptions FOUR_KEYWORDS = JsonNameOptions.ofStrings("s", "e", "o", "r");
    public static final JsonNameOptions FIVE_KEYWORDS = JsonNameOptions.ofStrings("fc", "sc", "sw", "t", "o");
}
