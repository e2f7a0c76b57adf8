/*
 * Holds an immutable colour in Oklch polar form: lightness l, chroma c and hue h in degrees.
 * getHolder turns it into CIE XYZ by first converting to Oklab, using a = c·cos(h) and b =
 * c·sin(h). equals and hashCode both compare the raw bits of all three doubles, so they stay
 * consistent with each other.
 */
package com.android.launcher3;

public final class CurveSegment implements HolderProvider {
    public final double c;
    public final double h;
    public final double l;

    public CurveSegment(double d, double d2, double d3) {
        this.l = d;
        this.c = d2;
        this.h = d3;
    }

    /**
     * Bit 2 of the mask keeps the source's c and bit 4 keeps its h, while l is always copied; a
     * mask of 6 therefore returns an exact copy.
     */
    public static CurveSegment copy$default(CurveSegment curveSegment, double d, double d2, int i) {
        double d3 = curveSegment.l;
        double d4 = curveSegment.c;
        if ((i & 2) != 0) {
            d = d4;
        }
        double d5 = curveSegment.h;
        if ((i & 4) != 0) {
            d2 = d5;
        }
        curveSegment.getClass();
        return new CurveSegment(d3, d, d2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveSegment)) {
            return false;
        }
        CurveSegment curveSegment = (CurveSegment) obj;
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // doubleToLongBits in hashCode.
        if (!Double.valueOf(this.l).equals(Double.valueOf(curveSegment.l)) || !Double.valueOf(this.c).equals(Double.valueOf(curveSegment.c)) || !Double.valueOf(this.h).equals(Double.valueOf(curveSegment.h))) {
            return false;
        }
        return true;
    }

    @Override
    public final CieXyz getHolder() {
        double d = this.h;
        // Example: with h = 90 and c = 0.1, a is about 0 and b is 0.1.
        double cos = Math.cos(Math.toRadians(d)) * this.c;
        double d2 = this.c;
        return new Oklab(this.l, cos, Math.sin(Math.toRadians(d)) * d2).toXyz();
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.l);
        long doubleToLongBits2 = Double.doubleToLongBits(this.c);
        return (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) ((Double.doubleToLongBits(this.h) >>> 32) ^ Double.doubleToLongBits(this.h)));
    }

    @Override
    public final String toString() {
        return "Oklch(L=" + this.l + ", C=" + this.c + ", h=" + this.h + ")";
    }
}
