package com.android.launcher3;

import androidx.compose.ui.Modifier;

/** The modifier of the backup page's floating button (ComposeLambdaWrapper2 kind 6). */
public final class AnimatedModifiers {
    private AnimatedModifiers() {
    }

    // INFERENCE: no file shows what the button's modifier adds; the plain Modifier.
    public static Modifier create() {
        return Modifier.Companion;
    }
}
