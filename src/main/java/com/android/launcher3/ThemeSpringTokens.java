package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeSpringTokens {
    /**
     * Single shared instances built when the class loads. The float variants wrap SpringDimension
     * values and the others wrap SpringStyle values.
     * defaultSpring and mediumSpring are the labels of a dialog's two text buttons (mediumSpring the
     * one whose click answers false, RationaleComposableLambda's default kind): SpringStyle is
     * ComposableLambdaSet, the bag of text-button labels. Which two kinds, no file shows: the pair of
     * Material's default dialog labels that no other holder uses, Slot13 (OK) and Slot14 (Cancel).
     * defaultFloatSpring and mediumFloatSpring, which nothing reads and whose bodies
     * (SpringDimension.DEFAULT / MEDIUM) stand nowhere, moved verbatim to ThemeSpringTokensLeftOut.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultSpring = ComposableLambdaKt.composableLambdaInstance(981179258, false, ComposableLambdaSet.Slot13);
    public static final androidx.compose.runtime.internal.ComposableLambda mediumSpring = ComposableLambdaKt.composableLambdaInstance(1071239548, false, ComposableLambdaSet.Slot14);
}
