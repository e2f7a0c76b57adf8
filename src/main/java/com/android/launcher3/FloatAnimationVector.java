/*
 * Stores one float as a one-dimensional AnimationVector. Index 0 reads and writes value. Any other
 * index reads as 0 and ignores writes.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;

/**
 * A one dimensional [AnimationVector] that holds a single float value.
 *
 * You can use this to support animation on a single float value.
 */
public final class FloatAnimationVector extends AnimationVector {
    public float value;

    public FloatAnimationVector(float value) {
        this.value = value;
    }

    @Override
    public final int getVectorSize() {
        return 1;
    }

    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return this.value;
        }
        return 0f;
    }

    @Override
    public final void setValueAt(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        // The == comparison makes NaN unequal to itself and treats 0.0f and -0.0f as equal.
        return obj instanceof FloatAnimationVector
                && ((FloatAnimationVector) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives 0.0f and -0.0f different bit patterns, so those two equal vectors
        // hash differently.
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final AnimationVector createZeroVector() {
        return new FloatAnimationVector(0.0f);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

}
