/*
 * A Compose modifier element that reads a modifier-local value and forwards each change to a
 * callback. When modifier locals update, it reads the current value for
 * DefaultsHolder.defaultHolder. Only when that differs from the last value seen does it store the
 * value and invoke source. Equality and hashing depend only on source, so two observers holding
 * the same callback instance compare equal.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements ModifierLocalConsumer {
    public final Function1 source;
    /**
     * Last value passed to source. It starts null, so a first read of null does not fire the
     * callback.
     */
    public Object value;

    public ValueObserver(Function1 source) {
        this.source = source;
    }

    @Override
    public final boolean all(kotlin.jvm.functions.Function1 predicate) {
        // Applies the predicate to this element alone, since it forms a one-element modifier
        // chain.
        return (Boolean)predicate.invoke(this);
    }

    @Override
    public final void onModifierLocalsUpdated(ModifierLocalReadScope context) {
        Object current = context.getCurrent(DefaultsHolder.defaultHolder);
        if (!Intrinsics.areEqual(current, this.value)) {
            this.value = current;
            this.source.invoke(current);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ValueObserver) {
                return ((ValueObserver)o).source == this.source;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final Modifier then(Modifier other) {
        return ModifierLocalConsumer.super.then(other);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // Folds this single element into the accumulator.
        return operation.invoke(initial, this);
    }
}
