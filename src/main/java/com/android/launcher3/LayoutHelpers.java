/*
 * Exposes two Compose library calls as static Java methods, each forwarding its arguments
 * unchanged and keeping no state, so the Composer and bit masks are passed by hand.
 */
package com.android.launcher3;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyColumn and materializeModifier for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * materializeModifier works against the composition that the given composer is running, so
     * this must be called while composing.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * changed and defaults pass through as given; the defaults mask tells LazyColumn which
     * trailing arguments to replace with its own defaults.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
