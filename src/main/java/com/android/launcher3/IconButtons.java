package com.android.launcher3;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's IconButton as the private space header and the settings scaffold's action call it (colours, interaction source and shape at their defaults).
 * The callers leave enabled at its default too and pass false in its place, so a false enabled takes IconButton's default (enabled).
 */
public final class IconButtons {
    private IconButtons() {
    }

    /** Without a shape argument (ComposeLambdaWrapper2's scaffold action): content is IconButton's sixth parameter here too. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer, changed,
                (modifier == null ? 2 : 0) | (enabled ? 0 : 4) | 8 | 16);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Function2 content, Composer composer, int changed) {
        // content is IconButton's sixth parameter, the caller's seventh: its change bits move down one slot over the shape's
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer,
                (changed & 0xFFFF) | ((changed >> 3) & 0x70000),
                (modifier == null ? 2 : 0) | (enabled ? 0 : 4) | 8 | 16);
    }
}
