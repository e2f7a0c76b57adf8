package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four fixed lambda wrappers. The ints are the keys given to each wrapper, so changing one makes
 * it a different wrapper.
 * STYLE_STRONG and STYLE_NONE, which nothing reads and whose bodies (ComposableLambdaGroup.STRONG /
 * NONE) stand nowhere, moved verbatim to AnimationPresetsLeftOut.
 */
public abstract class AnimationPresets {
    public static final ComposableLambda STYLE_DEFAULT;
    public static final ComposableLambda STYLE_ALT;
    static {
        // Both wrappers use ComposableLambdaSet slots: the OK and Cancel button labels.
        ComposableLambdaSet slot = ComposableLambdaSet.Slot15;
        STYLE_DEFAULT = ComposableLambdaKt.composableLambdaInstance(-1678692701, false, slot);
        ComposableLambdaSet slot2 = ComposableLambdaSet.Slot16;
        STYLE_ALT = ComposableLambdaKt.composableLambdaInstance(-1169913887, false, slot2);
    }
}
