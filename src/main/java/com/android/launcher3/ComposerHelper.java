package com.android.launcher3;

import androidx.compose.runtime.Composer;

/**
 * Written: a JSON token's name, and the first commit's names for the remember step between
 * two replace groups, whose one body is SharedHelpers.nextRememberedValue.
 */
public final class ComposerHelper {
    private static final String[] TOKEN_NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT",
            "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    /** The name of a JSON reader token (1 = BEGIN_ARRAY ... 10 = END_DOCUMENT). */
    public static String tokenName(int token) {
        return token >= 1 && token <= TOKEN_NAMES.length ? TOKEN_NAMES[token - 1] : "null";
    }

    /** ComposeContentLambda's name for SharedHelpers.nextRememberedValue. */
    public static Object rememberKeyed(Composer composer, boolean isNode, int key) {
        return SharedHelpers.nextRememberedValue(composer, isNode, key);
    }

    /** ThemeBackupComposable's name for SharedHelpers.nextRememberedValue. */
    public static Object rememberValue(Composer composer, boolean isNode, int key) {
        return SharedHelpers.nextRememberedValue(composer, isNode, key);
    }
}
