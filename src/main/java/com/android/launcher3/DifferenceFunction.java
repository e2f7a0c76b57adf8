package com.android.launcher3;

/**
 * Measurable2 whose every intrinsic size is the first operand's size minus the second's, clamped
 * at zero. Equality, hashing and the "(a - b)" text form all depend on both operands and on their
 * order.
 */
public final class DifferenceFunction implements Measurable2 {
    public final Measurable2 first;
    public final Measurable2 second;

    public DifferenceFunction(Measurable2 first, Measurable2 second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.android.launcher3.Measurable2
    public final int minIntrinsicHeight(Density density) {
        // Example: first 100, second 30 gives 70; first 20, second 50 gives -30, which the check
        // below turns into 0.
        int minIntrinsicHeight = this.first.minIntrinsicHeight(density) - this.second.minIntrinsicHeight(density);
        if (minIntrinsicHeight < 0) {
            return 0;
        }
        return minIntrinsicHeight;
    }

    @Override // com.android.launcher3.Measurable2
    public final int minIntrinsicWidth(Density density) {
        int minIntrinsicWidth = this.first.minIntrinsicWidth(density) - this.second.minIntrinsicWidth(density);
        if (minIntrinsicWidth < 0) {
            return 0;
        }
        return minIntrinsicWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DifferenceFunction)) {
            return false;
        }
        DifferenceFunction other = (DifferenceFunction) obj;
        // Operand order counts: (a, b) never equals (b, a) unless the operands themselves match.
        return EqualityUtils.areEqual(other.first, this.first) && EqualityUtils.areEqual(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Same order-sensitive 31-based combination as the equality check, so equal objects hash
        // alike when their operands hash consistently.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override // com.android.launcher3.Measurable2
    public final int maxIntrinsicHeight(Density density, Constraints constraints) {
        // The same density and constraints go to both operands, so both sizes are measured under
        // identical conditions before subtracting.
        int maxIntrinsicHeight = this.first.maxIntrinsicHeight(density, constraints) - this.second.maxIntrinsicHeight(density, constraints);
        if (maxIntrinsicHeight < 0) {
            return 0;
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }

    @Override // com.android.launcher3.Measurable2
    public final int maxIntrinsicWidth(Density density, Constraints constraints) {
        int maxIntrinsicWidth = this.first.maxIntrinsicWidth(density, constraints) - this.second.maxIntrinsicWidth(density, constraints);
        if (maxIntrinsicWidth < 0) {
            return 0;
        }
        return maxIntrinsicWidth;
    }
}
