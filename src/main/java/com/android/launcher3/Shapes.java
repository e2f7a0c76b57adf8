package com.android.launcher3;

/**
 * Set of five corner shapes, from extra small to extra large.
 */
public final class Shapes {
    public final ShapeCorner extraLarge;
    public final ShapeCorner extraSmall;
    public final ShapeCorner large;
    public final ShapeCorner medium;
    public final ShapeCorner small;

    /**
     * Every instance takes the same five shared corner values.
     */
    public Shapes() {
        this.extraSmall = FieldAliases.EXTRA_SMALL;
        this.small = FieldAliases.SMALL;
        this.medium = FieldAliases.MEDIUM;
        this.large = FieldAliases.LARGE;
        this.extraLarge = FieldAliases.EXTRA_LARGE;
    }

    @Override
    public final boolean equals(Object otherInstance) {
        if (this == otherInstance) {
            return true;
        }
        if (!(otherInstance instanceof Shapes)) {
            return false;
        }

        Shapes that = (Shapes)otherInstance;
        // Compares all five corners, so equals stays consistent with hashCode.
        return Equality.areEqual(this.extraSmall, that.extraSmall) &&
                Equality.areEqual(small, that.small) &&
                Equality.areEqual(medium, that.medium) &&
                Equality.areEqual(large, that.large) &&
                Equality.areEqual(extraLarge, that.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Combines the five hashes in fixed order with multiplier 31; e.g. hashes 1,2,3,4,5 give
        // 28630286.
        int result = extraSmall.hashCode();
        result = 31 * result + small.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + large.hashCode();
        result = 31 * result + extraLarge.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium +
                ", large=" + large + ", extraLarge=" + extraLarge + ')';
    }
}
