package com.android.launcher3;

/**
 * A colour in CIE 1931 XYZ (D65 white), the space the Oklab colours convert through.
 */
public final class CieXyz {
    public final double x;
    public final double y;
    public final double z;

    public CieXyz(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
