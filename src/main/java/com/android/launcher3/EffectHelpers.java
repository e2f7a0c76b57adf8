/*
 * Wraps Compose's composition coroutine scope factory in a static call with an empty context, so
 * callers without the Compose plugin get a scope.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** rememberCoroutineScope's inlined scope (TabbedPager): the composition's coroutine scope. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
