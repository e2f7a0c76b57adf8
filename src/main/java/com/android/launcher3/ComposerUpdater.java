package com.android.launcher3;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The crossfade that the restore button's content runs through (ContentLambda kind 3): Compose's
 * Crossfade over targetState; a null modifier, animation spec or label takes the library's default.
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void emit(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label,
            Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (animationSpec == null ? 4 : 0) | (label == null ? 8 : 0);
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
