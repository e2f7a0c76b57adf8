/*
 * Static entry points into Compose effects for callers without the Compose plugin: a keyed
 * launched effect, a composition-bound coroutine scope, and a remembered reorder state. Each must
 * be called during composition with the caller's composer.
 */
package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effects for Kotlin callers (BufferedSource.kt; no Compose compiler plugin in the build). */
public final class EffectsHelper {
    private EffectsHelper() {
    }

    public static void launchedEffect(Composer composer, Function2 effect, Object key) {
        // When the key changes, Compose cancels the running effect and starts it again.
        EffectsKt.LaunchedEffect(key, effect, composer, 0);
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** A reorderable list's state over a remembered LazyListState. */
    public static SwipeState rememberReorderState(Composer composer) {
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        boolean changed = composer.changed(listState);
        Object remembered = composer.rememberedValue();
        // A new SwipeState is built on first composition and whenever the remembered list state
        // changes, so it always wraps the current list state.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new SwipeState(listState);
            composer.updateRememberedValue(remembered);
        }
        return (SwipeState) remembered;
    }
}
