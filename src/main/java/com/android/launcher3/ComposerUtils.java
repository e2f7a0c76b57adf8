package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function2;

/**
 * R8's outline of Compose's Updater.set for an inlined Layout: the node setter (one of
 * ModelDefaults' ComposeUiNode setters) runs with the value when inserting or when the value changed.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeCalls.call(Updater.class, "set-impl", composer, value, setter);
    }
}
