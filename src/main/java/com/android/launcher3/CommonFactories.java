package com.android.launcher3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** rememberScrollState() for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class CommonFactories {
    private CommonFactories() {
    }

    public static ScrollState rememberHolder(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
