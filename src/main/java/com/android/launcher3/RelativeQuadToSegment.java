/*
 * Value object for a path segment given by a relative offset dx, dy. Its equality, hash and text
 * form are all based on those two floats.
 */
package com.android.launcher3;

public final class RelativeQuadToSegment extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeQuadToSegment(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which keeps equals
        // consistent with the bit-based hashCode.
        return Float.compare(this.dx, relativeQuadToSegment.dx) == 0 && Float.compare(this.dy, relativeQuadToSegment.dy) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append("");
        return ResultFormatter.appendFloatChar(sb, this.dy, ')');
    }
}
