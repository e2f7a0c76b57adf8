/*
 * Maps a value through a power curve: mode 0 takes the exponent-th root, any other mode raises the
 * value to the exponent, and negative inputs are clamped to 0.
 */
package com.android.launcher3;

public final class PowerInterpolator implements java.util.function.DoubleUnaryOperator {
    public final int mode;
    public final double exponent;

    public PowerInterpolator(double d, int i) {
        this.mode = i;
        this.exponent = d;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.mode) {
            case 0:
                // For example, exponent 2 and input 0.25 give 0.5 here and 0.0625 below.
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.exponent);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
        }
    }
}
