package com.android.launcher3;

/**
 * A colour in Oklab (lightness L, green-red a, blue-yellow b). toXyz() undoes Oklab's two steps:
 * the matrix to the cube roots of the cone responses, the cubes, then the matrix to XYZ.
 */
public final class Oklab {
    public final double L;
    public final double a;
    public final double b;

    public Oklab(double L, double a, double b) {
        this.L = L;
        this.a = a;
        this.b = b;
    }

    public CieXyz toXyz() {
        double l = L + 0.3963377774 * a + 0.2158037573 * b;
        double m = L - 0.1055613458 * a - 0.0638541728 * b;
        double s = L - 0.0894841775 * a - 1.2914855480 * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        return new CieXyz(
                1.2270138511 * l - 0.5577999807 * m + 0.2812561490 * s,
                -0.0405801784 * l + 1.1122568696 * m - 0.0716766787 * s,
                -0.0763812845 * l - 0.4214819784 * m + 1.5861632204 * s);
    }
}
