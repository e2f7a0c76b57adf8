/*
 * Forwards material3's Scaffold by its JVM name through ComposeCalls.call. The arguments keep
 * Scaffold's declared order, with the composer and its changed and defaults masks last.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class ScaffoldComposables {
    /**
     * Only the static method is meant to be used.
     */
    private ScaffoldComposables() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // The suffix is Kotlin's name mangling for functions that take value-class parameters.
        // Here those are the colours, which are passed as raw longs.
        ComposeCalls.call(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", modifier, topBar, bottomBar,
                snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
                contentWindowInsets, content, composer, changed, defaults);
    }
}
