package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four fixed lambda wrappers. The ints are the keys given to each wrapper, so changing one makes
 * it a different wrapper.
 */
public abstract class AnimationPresets {
    public static final ComposableLambda STYLE_DEFAULT;
    public static final ComposableLambda STYLE_ALT;
    public static final ComposableLambda STYLE_STRONG;
    public static final ComposableLambda STYLE_NONE;
    static {
        // The first two wrappers use ComposableLambdaSet slots and the last two use
        // ComposableLambdaGroup values.
        ComposableLambdaSet slot = ComposableLambdaSet.Slot15;
        STYLE_DEFAULT = ComposableLambdaKt.composableLambdaInstance(-1678692701, false, slot);
        ComposableLambdaSet slot2 = ComposableLambdaSet.Slot16;
        STYLE_ALT = ComposableLambdaKt.composableLambdaInstance(-1169913887, false, slot2);
        ComposableLambdaGroup slot3 = ComposableLambdaGroup.STRONG;
        STYLE_STRONG = ComposableLambdaKt.composableLambdaInstance(1288129148, false, slot3);
        ComposableLambdaGroup slot4 = ComposableLambdaGroup.NONE;
        STYLE_NONE = ComposableLambdaKt.composableLambdaInstance(1542518555, false, slot4);
    }
}
