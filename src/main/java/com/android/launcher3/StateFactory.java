package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * For BufferedSource.kt (no Compose compiler plugin): rememberUpdatedState. Its node property sets go through
 * ComposerUtils.set, R8's outline of Updater.set-impl, a name Kotlin cannot spell.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
