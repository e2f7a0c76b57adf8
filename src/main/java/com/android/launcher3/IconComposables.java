package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector) for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", imageVector, contentDescription,
                modifier, tint, composer, changed, defaults);
    }
}
