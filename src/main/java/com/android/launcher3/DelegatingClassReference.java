/*
 * ValueBox that keeps no value of its own and reads it from the wrapped PathWrapper on each
 * getValue call.
 */
package com.android.launcher3;

public final class DelegatingClassReference extends ValueBox {
    public final PathWrapper delegate;

    public DelegatingClassReference(PathWrapper pathWrapper) {
        this.delegate = pathWrapper;
    }

    @Override // com.android.launcher3.ValueBox
    public final BoundsRect getValue() {
        return this.delegate.getValue();
    }
}
