/*
 * Passes all its arguments, in the same order, to Compose's rememberSaveable and returns that
 * call's result.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable under TabbedPager's name (same arguments, defaults mask last). */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed,
            int defaults) {
        Function0<Object> initial = init;
        // The casts only retype the raw Saver and Function0 to the library's generic types; no
        // value is converted.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, key, initial, composer, changed, defaults);
    }
}
