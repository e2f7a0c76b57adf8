package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;

/** The animation spec that updateFloatSize animates with: Compose's default spring for a float. */
public final class SpecDefaults {
    /** spring() with the float visibility threshold of 0.01 (Animatable's own default spec). */
    public static final AnimationSpec<Float> defaultSpec = AnimationSpecKt.spring(1f, 1500f, 0.01f);

    private SpecDefaults() {
    }
}
