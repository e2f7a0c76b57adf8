package com.android.launcher3;

/**
 * Four fixed lambda wrappers. The ints are the keys given to each wrapper, so changing one makes
 * it a different wrapper.
 */
public abstract class AnimationPresets {
    public static final ComposableLambdaWrapper STYLE_DEFAULT;
    public static final ComposableLambdaWrapper STYLE_ALT;
    public static final ComposableLambdaWrapper STYLE_STRONG;
    public static final ComposableLambdaWrapper STYLE_NONE;
    static {
        // The first two wrappers use ComposableLambdaSet slots and the last two use
        // ComposableLambdaGroup values.
        ComposableLambdaSet slot = ComposableLambdaSet.Slot15;
        STYLE_DEFAULT = new ComposableLambdaWrapper(-1678692701, slot, false);
        ComposableLambdaSet slot2 = ComposableLambdaSet.Slot16;
        STYLE_ALT = new ComposableLambdaWrapper(-1169913887, slot2, false);
        ComposableLambdaGroup slot3 = ComposableLambdaGroup.STRONG;
        STYLE_STRONG = new ComposableLambdaWrapper(1288129148, slot3, false);
        ComposableLambdaGroup slot4 = ComposableLambdaGroup.NONE;
        STYLE_NONE = new ComposableLambdaWrapper(1542518555, slot4, false);
    }
}
