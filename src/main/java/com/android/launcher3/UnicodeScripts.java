package com.android.launcher3;

/** The ordinal lookup of StringMatcher's enum switch over Character.UnicodeScript. */
public final class UnicodeScripts {
    private UnicodeScripts() {
    }

    public static int getScriptOrdinal(Character.UnicodeScript script) {
        return script.ordinal();
    }
}
