/*
 * Exposes a Measurable2 whose intrinsic size queries are all answered by a delegate kept in a
 * snapshot state holder built with Compose's structural equality policy. Each of the four
 * overrides reads the holder's current value, casts it back to Measurable2 and forwards the call
 * with its arguments unchanged.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public final class LazyComparator implements Measurable2 {
    public final BooleanStateHolder lazyDelegate;

    public LazyComparator(Measurable2 delegate) {
        this.lazyDelegate = Preconditions.createSnapshotState(delegate, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return ((Measurable2) this.lazyDelegate.getValue()).minIntrinsicWidth(density);
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return ((Measurable2) this.lazyDelegate.getValue()).maxIntrinsicWidth(density);
    }

    @Override
    public final int minIntrinsicHeight(Density density, MeasureConstraints constraints) {
        return ((Measurable2) this.lazyDelegate.getValue()).minIntrinsicHeight(density, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(Density density, MeasureConstraints constraints) {
        return ((Measurable2) this.lazyDelegate.getValue()).maxIntrinsicHeight(density, constraints);
    }
}
