package com.android.launcher3;

/**
 * Compose's private noLocalProvidedFor (androidx.compose.ui.platform, R8-renamed in
 * AndroidCompositionLocals_androidKt): the default value factory of a composition local that must be
 * provided throws this error when it was not (ValueProvider2's kinds 3 to 8 and 22 and up).
 */
public final class CompositionLocalErrors {
    private CompositionLocalErrors() {
    }

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
