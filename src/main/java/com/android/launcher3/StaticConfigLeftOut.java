package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * StaticConfig's srgb and linearSrgb, moved out verbatim: nothing reads them, and their bodies
 * (ColorModel.RGB, ColorModel.LINEAR) stand nowhere. StaticConfig.identity builds. Stays on the
 * left-out list.
 */
public abstract class StaticConfigLeftOut {
    public static final androidx.compose.runtime.internal.ComposableLambda srgb;
    public static final androidx.compose.runtime.internal.ComposableLambda linearSrgb;

    static {
        srgb = ComposableLambdaKt.composableLambdaInstance(415507750, false, ColorModel.RGB);
        linearSrgb = ComposableLambdaKt.composableLambdaInstance(1804169525, false, ColorModel.LINEAR);
    }
}
