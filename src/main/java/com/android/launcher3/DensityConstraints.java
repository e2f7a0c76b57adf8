/*
 * Pairs a SubcomposeMeasurer with constraints packed into a long, and gives the pair value
 * equality, hashing and a readable string over both fields.
 */
package com.android.launcher3;

public final class DensityConstraints implements ConstrainedScope {
    public final SubcomposeMeasurer density;
    public final long constraints;

    public DensityConstraints(SubcomposeMeasurer subcomposeMeasurer, long j) {
        this.density = subcomposeMeasurer;
        this.constraints = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityConstraints)) {
            return false;
        }
        DensityConstraints densityConstraints = (DensityConstraints) obj;
        return CoreUtils.areEqual(this.density, densityConstraints.density) && PackedConstraints.equalsImpl(this.constraints, densityConstraints.constraints);
    }

    @Override
    public final int hashCode() {
        // The hash is the constraints hash plus 31 times the density hash, so a null density
        // throws NullPointerException here.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + PackedConstraints.toStringImpl(this.constraints) + ')';
    }
}
