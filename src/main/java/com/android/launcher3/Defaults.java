package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Defaults {

    /**
     * Each spec pairs a fixed integer with a content lambda or easing; the final false is the same
     * for all four specs.
     * fastSpec and slowSpec are the labels of a dialog's two text buttons (ComposeLambda3's kinds 11
     * and 12): two of ButtonContentLambda's kinds. Which two, no file shows: the pair of Material's
     * default dialog labels that no other holder uses, kind 6 (OK) and kind 7 (Cancel).
     * largeSpec and smallSpec, which nothing reads and whose bodies (SpecEasing.EASE_IN / EASE_OUT)
     * stand nowhere, moved verbatim to DefaultsLeftOut.
     */
    public static final ComposableLambda fastSpec =
            ComposableLambdaKt.composableLambdaInstance(591491422, false, ButtonContentLambda.LAMBDA_6);
    public static final ComposableLambda slowSpec =
            ComposableLambdaKt.composableLambdaInstance(1009380124, false, ButtonContentLambda.LAMBDA_7);
}
