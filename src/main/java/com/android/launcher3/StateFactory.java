package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * For BufferedSource.kt (no Compose compiler plugin; Updater.set-impl has a name Kotlin cannot spell):
 * a node property set in the inlined Layout pattern, and rememberUpdatedState.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static void applySetter(Composer composer, Function2 setter, Object value) {
        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, value, setter);
    }

    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
