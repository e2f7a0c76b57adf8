package com.android.launcher3;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

/**
 * rememberCoroutineScope's remembered holder for Kotlin callers (the holder class is Compose's
 * published-internal CompositionScopedCoroutineScopeCanceller: it cancels the scope when the
 * composition forgets it).
 */
public final class CompositionScopes {
    private CompositionScopes() {
    }

    public static Object holder(CoroutineScope scope) {
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    public static CoroutineScope scopeOf(Object holder) {
        return ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
    }
}
