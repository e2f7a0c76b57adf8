package com.android.launcher3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements LocalConsumer {
    public final Function1 source;
    public Measurable2 value;

    public ValueObserver(Function1 source) {
        this.source = source;
    }

    @Override
    public final boolean accept(Function1 predicate) {
        return (Boolean)predicate.invoke(this);
    }

    @Override
    public final void update(UpdateContext context) {
        // Calls source only when the value read differs from the last one. value starts null, so a
        // null first read is not reported.
        Measurable2 current = (Measurable2)context.read(DefaultsHolder.defaultHolder);
        if (!Intrinsics.areEqual(current, this.value)) {
            this.value = current;
            this.source.invoke(current);
        }
    }

    /**
     * Equal only when both hold the same source instance; hashCode follows source to stay
     * consistent.
     */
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
    public final ModifierChain pipe(Modifier other) {
        return ComposerHelper.chain(this, other);
    }

    @Override
    public final Object applyTo(Object initial, Combiner operation) {
        // Folds this observer into the accumulator through the given combiner.
        return operation.combine(initial, this);
    }
}
