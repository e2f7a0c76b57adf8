/*
 * Wraps another corner size and adds a fixed pixel offset to what it reports, clamping the sum at
 * zero. Nested offsets are flattened when constructed, so a chain of wrappers becomes one wrapper
 * around the innermost non-offset size, holding the summed delta.
 */
package com.android.launcher3;

import android.graphics.RectF;

import java.util.Arrays;

/** Offsets the given {@code CornerSize2} by the given pixels. */
public final class OffsetCornerSize implements CornerSize2 {

    public final CornerSize2 child;
    public final float delta;

    public OffsetCornerSize(float offset, CornerSize2 other) {
        float total = offset;
        // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores child base and
        // delta 5, so equality and hashing compare flattened forms.
        while (other instanceof OffsetCornerSize) {
            total += ((OffsetCornerSize) other).delta;
            other = ((OffsetCornerSize) other).child;
        }
        this.child = other;
        this.delta = total;
    }

    @Override
    public float getCornerSize(RectF arg1) {
        // A negative delta larger than the child's size yields 0, never a negative corner.
        return Math.max(0.0f, this.child.getCornerSize(arg1) + delta);
    }

    @Override
    public boolean equals(Object v1) {
        if (this == v1) {
            return true;
        }
        if (!(v1 instanceof OffsetCornerSize)) {
            return false;
        }

        return this.child.equals(((OffsetCornerSize) v1).child) && this.delta == ((OffsetCornerSize) v1).delta;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.child, this.delta});
    }
}
