package com.android.launcher3;

import androidx.compose.runtime.Composer;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * R8's outlined helpers: the compositeKeyHash step of the inlined Layout pattern, for
 * BufferedSource.kt (setter typed by Java); the remember step between two replace groups
 * (LauncherUtils; ComposeContentLambda and ThemeBackupComposable call it under their first-commit
 * names, ComposerHelper.rememberKeyed / rememberValue) and requireEmpty's error.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    /**
     * Ends the open group (the node when isNode, as the first commit's {@code composer.end(isNode)}),
     * starts the replace group {@code key} and returns the value remembered in it.
     */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** The error for a list that should be empty: names the first element left in it. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
