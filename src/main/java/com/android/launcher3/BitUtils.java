package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** The modifier chain a layout node gets: Compose's materializeModifier (composed modifiers resolved). */
public final class BitUtils {
    private BitUtils() {
    }

    public static Modifier obtainChain(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
