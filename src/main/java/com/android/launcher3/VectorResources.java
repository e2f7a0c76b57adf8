package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

/** vectorResource for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class VectorResources {
    private VectorResources() {
    }

    public static ImageVector vectorResource(int id, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
