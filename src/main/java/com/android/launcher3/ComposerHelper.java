package com.android.launcher3;

import androidx.compose.runtime.Composer;

public final class ComposerHelper {
    private static final String[] TOKEN_NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT",
            "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    /** The name of a JSON reader token (1 = BEGIN_ARRAY ... 10 = END_DOCUMENT). */
    public static String tokenName(int token) {
        return token >= 1 && token <= TOKEN_NAMES.length ? TOKEN_NAMES[token - 1] : "null";
    }

    /**
     * Closes the open replaceable group (the composer's end(isNode = false)), opens the next one
     * under key and returns its remembered slot, as ComposeContentLambda's LaunchedEffect block
     * reads it (ThemeBackupComposable's list calls the same outline rememberValue); the caller
     * stores a new value and closes the group.
     */
    public static Object rememberKeyed(Composer composer, boolean isNode, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
