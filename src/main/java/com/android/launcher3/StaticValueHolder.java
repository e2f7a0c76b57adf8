package com.android.launcher3;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer2 that ignores the CompositionLocalMap it receives and always returns the value fixed
 * at construction. Equality and hashing depend only on that value.
 */
public final class StaticValueHolder implements Transformer2 {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticValueHolder)) {
            return false;
        }
        final StaticValueHolder that = (StaticValueHolder) o;
        // areEqual treats two nulls as equal, so holders both wrapping null compare equal.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which keeps hashing consistent with equals for null contents.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }

    @Override
    public final Object transform(CompositionLocalMap map) {
        return this.value;
    }

}
