package com.android.launcher3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;

/**
 * material3 DropdownMenu for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build).
 * The caller's trailing int is the defaults mask of the arguments before the content; a null/0 argument
 * there (offset, scroll state, properties, shape, colour, elevations, border) takes the library default.
 */
public final class MenuComposables {
    private MenuComposables() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor,
            float tonalElevation, float shadowElevation, BorderStroke border, Object content, Composer composer,
            int changed, int changed1) {
        // Bits 3-10: offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border.
        int defaults = (offset == 0L ? 1 << 3 : 0) | (scrollState == null ? 1 << 4 : 0)
                | (properties == null ? 1 << 5 : 0) | (shape == null ? 1 << 6 : 0)
                | (containerColor == 0L ? 1 << 7 : 0) | (tonalElevation == 0f ? 1 << 8 : 0)
                | (shadowElevation == 0f ? 1 << 9 : 0) | (border == null ? 1 << 10 : 0);
        ComposeCalls.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", expanded,
                onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                shadowElevation, border, content, composer, changed, changed1, defaults);
    }
}
