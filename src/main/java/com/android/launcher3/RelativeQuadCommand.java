/*
 * A value object for one path step holding four relative offsets, with equals, hashCode and a
 * RelativeQuadTo(...) text form all built from the same four fields.
 */
package com.android.launcher3;

public final class RelativeQuadCommand extends PathCommand {

    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadCommand(float dx1, float dy1, float dx2, float dy2) {
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeQuadCommand)) return false;
        RelativeQuadCommand other = (RelativeQuadCommand) o;
        // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, which plain ==
        // would not.
        if (Float.compare(this.dx1, other.dx1) != 0) return false;
        if (Float.compare(this.dy1, other.dy1) != 0) return false;
        if (Float.compare(this.dx2, other.dx2) != 0) return false;
        return Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override public final int hashCode() {
        // The hash folds the fields in order: dx1's bits times 31, then dy1 and dx2 through
        // HashHelpers.mixFloat, then dy2's raw bits added last.
        return Float.floatToIntBits(this.dy2) + HashHelpers.mixFloat(this.dx2, HashHelpers.mixFloat(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override public final String toString() {
        // Example: offsets 1, 2, 3, 4 print as RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
        builder.append(this.dx1).append(", dy1=");
        builder.append(this.dy1).append(", dx2=");
        builder.append(this.dx2).append(", dy2=");
        builder.append(this.dy2);
        builder.append(')');
        return builder.toString();
    }
}
