package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * AnimationPresets' STYLE_STRONG and STYLE_NONE, moved out verbatim: nothing reads them, and their
 * bodies (ComposableLambdaGroup.STRONG / NONE) stand nowhere. STYLE_DEFAULT and STYLE_ALT build in
 * AnimationPresets. Stays on the left-out list.
 */
public abstract class AnimationPresetsLeftOut {
    public static final ComposableLambda STYLE_STRONG;
    public static final ComposableLambda STYLE_NONE;
    static {
        ComposableLambdaGroup slot3 = ComposableLambdaGroup.STRONG;
        STYLE_STRONG = ComposableLambdaKt.composableLambdaInstance(1288129148, false, slot3);
        ComposableLambdaGroup slot4 = ComposableLambdaGroup.NONE;
        STYLE_NONE = ComposableLambdaKt.composableLambdaInstance(1542518555, false, slot4);
    }
}
