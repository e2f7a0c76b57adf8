package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource for Kotlin callers (BufferedSource.kt): the build has no Compose compiler plugin, so
 * a Kotlin file cannot call the @Composable StringResources_androidKt.stringResource itself.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
