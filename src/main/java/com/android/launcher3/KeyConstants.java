package com.android.launcher3;

/**
 * Built once when the class loads; each wrapper pairs a fixed integer key with one animation
 * variant.
 */
public abstract class KeyConstants {
    public static final ComposableLambdaWrapper firstKey;
    public static final ComposableLambdaWrapper secondKey;

    static {
        PreviewAnimationAction previewAnimationAction = PreviewAnimationAction.FIRST_VARIANT;
        firstKey = new ComposableLambdaWrapper(-149535397, previewAnimationAction, false);
        secondKey = new ComposableLambdaWrapper(767947647, PreviewAnimationAction.SECOND_VARIANT, false);
        new ComposableLambdaWrapper(-1793567681, PreviewAnimationAction.THIRD_VARIANT, false);
    }
}
