package com.android.launcher3;

/** The ordinal lookup of StringMatcher's enum switch over Character.UnicodeScript. */
public final class UnicodeScripts {
    private UnicodeScripts() {
    }

    // The first commit's body stands in AndroidApiHelper; StringMatcher's line names this one.
    public static int getScriptOrdinal(Character.UnicodeScript script) {
        return AndroidApiHelper.getScriptOrdinal(script);
    }
}
