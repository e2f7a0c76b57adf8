package com.android.launcher3;

/**
 * Shared holders, created once when the class loads.
 */
public abstract class DefaultKeys {
    public static final ComposableLambdaWrapper primaryStyle = new ComposableLambdaWrapper(1799289760, ComposableLambdaSet.slot6, false);
    public static final ComposableLambdaWrapper secondaryStyle = new ComposableLambdaWrapper(-2077788834, ComposableLambdaSet.slot7, false);
    /**
     * Unlike the others, this slot comes from ComposableLambdaExtras.
     */
    public static final ComposableLambdaWrapper tertiaryStyle = new ComposableLambdaWrapper(1970693656, ComposableLambdaExtras.slotExtra, false);
    public static final ComposableLambdaWrapper captionStyle = new ComposableLambdaWrapper(731619467, ComposableLambdaSet.slot8, false);
    public static final ComposableLambdaWrapper labelStyle = new ComposableLambdaWrapper(1158173965, ComposableLambdaSet.slot9, false);
}
