package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The app's Compose theme, as IntroContent and ActionChooserAction call it. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Runs the content inside the colour-scheme wrapper (ComposableLambdaImpl3's default lambda):
     * a null scheme, or a defaulted one (bit 1 of defaults), is resolved from the theme state.
     */
    public static void runComposable(Object colorScheme, Function2 content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            colorScheme = null;
        }
        new ComposableLambdaImpl3(colorScheme, -1, content).invoke(composer, 0);
    }
}
