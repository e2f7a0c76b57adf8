/*
 * Tests whether a PreferenceState's key equals a fixed key and returns the answer boxed, so it can
 * serve as a Kotlin one-argument function. The preference store's change listener uses it to pick
 * which entries to notify.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A predicate to filter PreferenceState entries by key
 */
final class KeyMatchPredicate extends Lambda  implements Function1 {
    final  String key;

    KeyMatchPredicate(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(matchesKey((PreferenceState) obj));
    }

    public final boolean matchesKey(PreferenceState<?> preferenceState) {
        Intrinsics.checkNotNullParameter(preferenceState, "it");
        // areEqual is null-safe, so a null key matches only preferences whose key is also null.
        return Intrinsics.areEqual(preferenceState.getKey(), this.key);
    }
}
