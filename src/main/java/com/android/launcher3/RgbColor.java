package com.android.launcher3;

/** A linear sRGB colour (channels 0..1), the input of BufferedSource.oklabToLinearSrgb. */
public final class RgbColor {
    public final double r;
    public final double g;
    public final double b;

    public RgbColor(double r, double g, double b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
