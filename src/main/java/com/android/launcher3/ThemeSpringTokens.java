package com.android.launcher3;

public abstract class ThemeSpringTokens {
    /**
     * Single shared instances built when the class loads. The float variants wrap SpringDimension
     * values and the others wrap SpringStyle values.
     */
    public static final ComposableLambdaWrapper defaultFloatSpring = new ComposableLambdaWrapper(-561101567, SpringDimension.DEFAULT, false);
    public static final ComposableLambdaWrapper defaultSpring = new ComposableLambdaWrapper(981179258, SpringStyle.DEFAULT, false);
    public static final ComposableLambdaWrapper mediumFloatSpring = new ComposableLambdaWrapper(-1333300594, SpringDimension.MEDIUM, false);
    public static final ComposableLambdaWrapper mediumSpring = new ComposableLambdaWrapper(1071239548, SpringStyle.MEDIUM, false);
}
