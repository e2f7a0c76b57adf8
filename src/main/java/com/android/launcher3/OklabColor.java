package com.android.launcher3;

/** An Oklab colour (lightness l, axes a and b), the result of BufferedSource.oklabToLinearSrgb. */
public final class OklabColor {
    public final double l;
    public final double a;
    public final double b;

    public OklabColor(double l, double a, double b) {
        this.l = l;
        this.a = a;
        this.b = b;
    }
}
