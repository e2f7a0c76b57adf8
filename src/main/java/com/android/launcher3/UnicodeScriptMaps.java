package com.android.launcher3;

/**
 * StringMatcher's enum switch map over Character.UnicodeScript: case 1 is the script whose text
 * has no word starts to match at, so a query holding it is a plain substring test. INFERENCE from
 * what StringMatcher does there: Han (Chinese/Japanese ideographs: one letter type, no case, no
 * spaces between words). Every other script maps to 0 (no case).
 */
public final class UnicodeScriptMaps {
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript =
            new int[Character.UnicodeScript.values().length];

    static {
        $SwitchMap$java$lang$Character$UnicodeScript[Character.UnicodeScript.HAN.ordinal()] = 1;
    }

    private UnicodeScriptMaps() {
    }
}
